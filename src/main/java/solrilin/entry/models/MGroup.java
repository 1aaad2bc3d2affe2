package solrilin.entry.models;

import com.orm.dsl.Ignore;

import java.io.Serializable;
import java.util.List;

import solrilin.entry.AppController;
import solrilin.entry.GroupIdHelper;

@SuppressWarnings("unused")
public class MGroup extends BaseSugarRecord implements Serializable {
  public static final String KEY_NO_GROUP = "Others";
  /**
   * Name of the group
   */
  String name;
  /**
   * Md5_id of the group
   */
  String md5_id;
  /**
   * Owner of this group
   */
  String owner;
  boolean online = true;
  int position_index = 0;
  @Ignore
  List<MEntry> entries;

  public MGroup() {
  }

  /**
   * The id is derived from groupName through GroupIdHelper rather than given. A later setName does
   * not update md5_id.
   */
  public MGroup(String ownerEmail, String groupName) {
    this.owner = ownerEmail;
    this.md5_id = GroupIdHelper.md5(groupName);
    this.name = groupName;
  }

  /**
   * A group of the current user, with the id derived from groupName as above.
   */
  public MGroup(String groupName) {
    this(AppController.currentUser.getUid(), groupName);
  }

  /**
   * Both the id and the name come from the caller, and nothing checks that they match.
   */
  public MGroup(String ownerEmail, String md5Id, String groupName) {
    this.owner = ownerEmail;
    this.md5_id = md5Id;
    this.name = groupName;
  }

  /**
   * This is null until setEntries is called. It is returned without a copy, so edits to the list
   * change this group's list.
   */
  public List<MEntry> getEntries() {
    return entries;
  }

  public String getMD5ID() {
    return md5_id;
  }

  public String getName() {
    return name;
  }

  public String getOwner() {
    return owner;
  }

  public int getPositionIndex() {
    return position_index;
  }

  public void setEntries(List<MEntry> entries) {
    this.entries = entries;
  }

  public void setMD5ID(String md5_id) {
    this.md5_id = md5_id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public void setPositionIndex(int position_index) {
    this.position_index = position_index;
  }

  /**
   * A copy of every stored field, the local id included; the entries list is shared, not copied.
   */
  @Override
  public MGroup clone() {
    MGroup group = new MGroup(owner, md5_id, name);
    group.setId(getId());
    group.online = online;
    group.position_index = position_index;
    group.entries = entries;
    return group;
  }

  public boolean isOnline() {
    return online;
  }

  public void setOnline(boolean online) {
    this.online = online;
  }
}
