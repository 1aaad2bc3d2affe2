package solrilin.entry.activities;

import solrilin.entry.callbacks.ThemeListener;
import solrilin.entry.models.MTheme;

class ThemeSelectionListener implements ThemeListener {
    final ThemesActivity activity;
    ThemeSelectionListener(ThemesActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks are empty, so changes and removals reported here have no effect.
     */
    @Override
    public void onThemeChanged(int position, MTheme theme) {

    }

    @Override
    public void onThemeRemoved(int position, MTheme theme) {

    }
}
