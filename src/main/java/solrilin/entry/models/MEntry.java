/*
 * A stored entry record with name, body, send_to, type, cost and several flags; SugarRecord maps
 * its fields to columns, and each accessor reads or writes a single field.
 */
package solrilin.entry.models;

import java.io.Serializable;

@SuppressWarnings("unused")
public class MEntry extends BaseSugarRecord implements Serializable {
  /**
   * Values for the type field. TYPE_ALL is -1, so it never equals one of the three content types 0
   * to 2, and setType stores any int without checking it.
   */
  public static final int TYPE_SMS = 0;
  public static final int TYPE_CALL = 1;
  public static final int TYPE_WEB = 2;
  public static final int TYPE_ALL = -1;

  /**
   * Name of the entry
   */
  String name;
  /**
   * Md5_id of the entry
   */
  String md5_id;
  /**
   * Owner of this entry
   */
  String owner;
  /**
   * Group that this entry is under
   */
  String group_id;
  String body;
  String send_to;
  int type;
  float cost;
  String description;
  boolean is_draft;
  /**
   * These defaults apply to every entry built by the no-argument constructor: online is true,
   * position_index 0 and favorite false, while is_draft, having no initializer, is false.
   */
  boolean online = true;
  int position_index = 0;
  boolean favorite = false;

  public MEntry() {
  }

  public String getBody() {
    return body;
  }

  public float getCost() {
    return cost;
  }

  public String getDescription() {
    return description;
  }

  public String getGroupId() {
    return group_id;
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

  /**
   * Reads send_to; both this getter and setSendto use a lowercase t.
   */
  public String getSendto() {
    return send_to;
  }

  public int getType() {
    return type;
  }

  /**
   * Named after the field rather than isDraft; the matching setter is setIs_draft.
   */
  public boolean is_draft() {
    return is_draft;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setCost(float cost) {
    this.cost = cost;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setGroupId(String group_id) {
    this.group_id = group_id;
  }

  public void setIs_draft(boolean is_draft) {
    this.is_draft = is_draft;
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

  public void setSendto(String send_to) {
    this.send_to = send_to;
  }

  public void setType(int type) {
    this.type = type;
  }

  public boolean isOnline() {
    return online;
  }

  public void setOnline(boolean online) {
    this.online = online;
  }

  public boolean isFavorite() {
    return favorite;
  }

  public void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }
}
