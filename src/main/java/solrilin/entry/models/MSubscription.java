package solrilin.entry.models;

import java.io.Serializable;

/**
 * Another user whose entries the owner follows. It is passed between screens as a Serializable
 * extra.
 */
@SuppressWarnings("unused")
public class MSubscription extends BaseSugarRecord implements Serializable {
  /**
   * Uid of the user who subscribed
   */
  String owner;
  /**
   * Uid, name, email and users/list key of the followed user
   */
  String uid;
  String name;
  String email;
  String ukey;

  public MSubscription() {
  }

  public MSubscription(String owner, String uid, String name, String email, String ukey) {
    this.owner = owner;
    this.uid = uid;
    this.name = name;
    this.email = email;
    this.ukey = ukey;
  }

  public String getEmail() {
    return email;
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

  public void setEmail(String email) {
    this.email = email;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUkey(String ukey) {
    this.ukey = ukey;
  }
}
