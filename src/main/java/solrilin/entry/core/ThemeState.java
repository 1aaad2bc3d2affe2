/*
 * Holds a process-wide static copy of the current theme's colour strings, so other code can read
 * them without a theme object. applyTheme copies every colour from an MTheme, records its id and
 * saves that id through AppController.preferences, and applyThemeById later restores a theme from
 * such an id. Until a theme is applied, themeId is -1 and every colour is null.
 */
package solrilin.entry.core;

import solrilin.entry.AppController;
import solrilin.entry.models.MTheme;

public class ThemeState {
    /**
     * -1 matches the EntryPreferences default for a missing theme id.
     */
    public static long themeId = -1;

    public static String toolbarBgColor;
    public static String toolbarTextColor;
    public static String toolbarIconsTintColor;

    public static String popupBgColor;
    public static String popupTextColor;

    public static String globalBgColor;
    public static String globalIconsTintColor;
    public static String globalHintColor;
    public static String globalTextColor;
    public static String drawerBgColor;
    public static String drawerIconsTintColor;
    public static String drawerTextColor;
    public static String drawerBlurColor;
    public static String buttonBgColor;

    public static void applyThemeById(long themeId) {
        applyTheme(MTheme.findById(MTheme.class, themeId));
    }

    public static void applyTheme(MTheme theme) {
        themeId = theme.getId();

        toolbarBgColor = theme.getToolbar_bg_color();
        toolbarTextColor = theme.getToolbar_text_color();
        toolbarIconsTintColor = theme.getToolbar_icons_tint_color();

        popupBgColor = theme.getPopup_bg_color();
        popupTextColor = theme.getPopup_text_color();

        globalBgColor = theme.getGlobal_bg_color();
        globalIconsTintColor = theme.getGlobal_icons_tint_color();
        globalHintColor = theme.getGlobal_hint_color();
        globalTextColor = theme.getGlobal_text_color();

        drawerBgColor = theme.getDrawer_bg_color();
        drawerIconsTintColor = theme.getDrawer_icons_tint_color();
        drawerTextColor = theme.getDrawer_text_color();
        drawerBlurColor = theme.getDrawer_blur_color();

        buttonBgColor = theme.getButton_bg_color();

        // AppController.preferences must be set before any theme is applied.
        AppController.preferences.setCurrentThemeId(themeId);
    }
}
