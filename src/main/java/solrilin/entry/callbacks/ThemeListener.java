package solrilin.entry.callbacks;

import solrilin.entry.models.MTheme;

/**
 * Removing a theme and editing a theme are separate callbacks, both given the position.
 */
public interface ThemeListener {
    public void onThemeRemoved(int position, MTheme theme);
    public void onThemeChanged(int position, MTheme theme);
}
