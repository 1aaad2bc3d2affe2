/*
 * A stored user record with an access mode, identity fields and an auth key, plus lookups that
 * query stored users by uid.
 */
package solrilin.entry.models;

import java.io.Serializable;
import java.util.List;

/**
 * A stored user record.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class MUser extends BaseSugarRecord implements Serializable {
  // OFFLINE_MODE_UKEY and OFFLINE_MODE_UID are identical strings, so comparing a value with either
  // constant gives the same answer.
  public static final String OFFLINE_MODE_UKEY =
      "6f66666c696e65206d6f646520756964";
  public static final String OFFLINE_MODE_UID =
      "6f66666c696e65206d6f646520756964";
  public static final String OFFLINE_MODE_EMAIL = "";
  public static final String OFFLINE_MODE_NAME = "Offline Mode";
  public static final String NO_AUTH = "6e6f20617574680d0a";
  // Values for mode; the constructor and setMode store any int without checking it against these
  // three.
  public static final int MODE_OFFLINE = 1;
  public static final int MODE_ANONYMOUS = 2;
  public static final int MODE_STANDARD = 3;
  int mode;
  String name;
  String email;
  String uid;
  String ukey;
  String auth_key;
  long expiration_date;
  String last_login;

  public MUser() {
  }

  public MUser(int mode, String name, String email, String uid, String ukey,
               String authKey) {
    this.mode = mode;
    this.name = name;
    this.email = email;
    this.uid = uid;
    this.ukey = ukey;
    this.auth_key = authKey;
  }

  // Returns the first user whose uid column equals the argument, or null when none matches; any
  // further matches are ignored.
  public static MUser findByUID(String uid) {
    List<MUser> users = MUser.find(MUser.class, "uid = ?", uid);

    if (users.size() > 0) {
      return users.get(0);
    } else {
      return null;
    }
  }

  public String getAuthKey() {
    return auth_key;
  }

  public String getEmail() {
    return email;
  }

  public long getExpirationDate() {
    return expiration_date;
  }

  public int getMode() {
    return mode;
  }

  public String getName() {
    return name;
  }

  public String getUid() {
    return uid;
  }

  public String getUkey() {
    return ukey;
  }

  // Checks whether any stored row shares this object's uid, not whether this instance itself was
  // saved, so an unsaved copy carrying a stored user's uid still returns true. The raw query names
  // the table M_USER directly and so depends on the table name Sugar derives from this class.
  public boolean isRegistered() {
    List<MUser> users = MUser.findWithQuery(MUser.class,
        "SELECT * FROM M_USER " +
        "WHERE uid = ?", uid);
    return users.size() > 0;
  }

  public void setAuthKey(String authKey) {
    this.auth_key = authKey;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setExpirationDate(long expirationDate) {
    this.expiration_date = expirationDate;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUkey(String ukey) {
    this.ukey = ukey;
  }
}
