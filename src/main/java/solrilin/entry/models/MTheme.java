/*
 * A stored theme record holding fourteen colors as strings plus a name, an author and a default
 * flag. A theme is filled either one field at a time through the setters, or all at once from a
 * sixteen-element array by setThemeFromArray. The array never sets is_default.
 */
package solrilin.entry.models;

import java.io.Serializable;

@SuppressWarnings("unused")
public class MTheme extends BaseSugarRecord implements Serializable {

  /**
   * Name and author constants defined alongside the fields; nothing in this class copies them into
   * name or author.
   */
  public static final String THEME_NAME = "White in Black";
  public static final String THEME_AUTHOR = "Entry";

  /**
   * Each color is kept as text exactly as given; neither the setters nor the array loader check
   * its format.
   */
  String toolbar_bg_color;
  String toolbar_text_color;
  String toolbar_icons_tint_color;
  String popup_bg_color;
  String popup_text_color;
  String global_bg_color;
  String global_icons_tint_color;
  String global_hint_color;
  String global_text_color;
  String drawer_bg_color;
  String drawer_icons_tint_color;
  String drawer_text_color;
  String drawer_blur_color;
  String button_bg_color;
  String name;
  String author;
  /**
   * Stays false unless setIsDefault is called, including after setThemeFromArray.
   */
  boolean is_default;

  public MTheme() {
  }

  public String getAuthor() {
    return author;
  }

  public String getButton_bg_color() {
    return button_bg_color;
  }

  public String getDrawer_bg_color() {
    return drawer_bg_color;
  }

  public String getDrawer_blur_color() {
    return drawer_blur_color;
  }

  public String getDrawer_icons_tint_color() {
    return drawer_icons_tint_color;
  }

  public String getDrawer_text_color() {
    return drawer_text_color;
  }

  public String getGlobal_bg_color() {
    return global_bg_color;
  }

  public String getGlobal_hint_color() {
    return global_hint_color;
  }

  public String getGlobal_icons_tint_color() {
    return global_icons_tint_color;
  }

  public String getGlobal_text_color() {
    return global_text_color;
  }

  public String getName() {
    return name;
  }

  public String getPopup_bg_color() {
    return popup_bg_color;
  }

  public String getPopup_text_color() {
    return popup_text_color;
  }

  public String getToolbar_bg_color() {
    return toolbar_bg_color;
  }

  public String getToolbar_icons_tint_color() {
    return toolbar_icons_tint_color;
  }

  public String getToolbar_text_color() {
    return toolbar_text_color;
  }

  public boolean isDefault() {
    return is_default;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setButton_bg_color(String button_bg_color) {
    this.button_bg_color = button_bg_color;
  }

  public void setDrawer_bg_color(String drawer_bg_color) {
    this.drawer_bg_color = drawer_bg_color;
  }

  public void setDrawer_blur_color(String drawer_blur_color) {
    this.drawer_blur_color = drawer_blur_color;
  }

  public void setDrawer_icons_tint_color(String drawer_icons_tint_color) {
    this.drawer_icons_tint_color = drawer_icons_tint_color;
  }

  public void setDrawer_text_color(String drawer_text_color) {
    this.drawer_text_color = drawer_text_color;
  }

  public void setGlobal_bg_color(String global_bg_color) {
    this.global_bg_color = global_bg_color;
  }

  public void setGlobal_hint_color(String global_hint_color) {
    this.global_hint_color = global_hint_color;
  }

  public void setGlobal_icons_tint_color(String global_icons_tint_color) {
    this.global_icons_tint_color = global_icons_tint_color;
  }

  public void setGlobal_text_color(String global_text_color) {
    this.global_text_color = global_text_color;
  }

  /**
   * The setter name drops the underscore of is_default, unlike the other setters here, which keep
   * the field spelling.
   */
  public void setIsDefault(boolean isDefault) {
    this.is_default = isDefault;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPopup_bg_color(String popup_bg_color) {
    this.popup_bg_color = popup_bg_color;
  }

  public void setPopup_text_color(String popup_text_color) {
    this.popup_text_color = popup_text_color;
  }

  public void setToolbar_bg_color(String toolbar_bg_color) {
    this.toolbar_bg_color = toolbar_bg_color;
  }

  public void setToolbar_icons_tint_color(String toolbar_icons_tint_color) {
    this.toolbar_icons_tint_color = toolbar_icons_tint_color;
  }

  public void setToolbar_text_color(String toolbar_text_color) {
    this.toolbar_text_color = toolbar_text_color;
  }

  /**
   * Fills the theme by fixed position: indexes 0 to 13 are the colors in the order the fields are
   * declared, 14 is the name and 15 the author. Fields are assigned in order, so a nine-element
   * array sets toolbar_bg_color through global_text_color and then throws
   * ArrayIndexOutOfBoundsException at index 9, leaving the rest unchanged. A null array throws
   * NullPointerException before any change, and elements past 15 are ignored.
   */
  public void setThemeFromArray(String[] userTheme) {
    this.toolbar_bg_color = userTheme[0];
    this.toolbar_text_color = userTheme[1];
    this.toolbar_icons_tint_color = userTheme[2];
    this.popup_bg_color = userTheme[3];
    this.popup_text_color = userTheme[4];
    this.global_bg_color = userTheme[5];
    this.global_icons_tint_color = userTheme[6];
    this.global_hint_color = userTheme[7];
    this.global_text_color = userTheme[8];
    this.drawer_bg_color = userTheme[9];
    this.drawer_icons_tint_color = userTheme[10];
    this.drawer_text_color = userTheme[11];
    // The drawer block runs from index 9 to 12 and ends with the blur color; the button background
    // at 13 is the last color before the text fields.
    this.drawer_blur_color = userTheme[12];
    this.button_bg_color = userTheme[13];
    this.name = userTheme[14];
    this.author = userTheme[15];
  }
}
