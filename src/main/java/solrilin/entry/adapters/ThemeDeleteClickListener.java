package solrilin.entry.adapters;

import android.view.View;

import solrilin.entry.models.MTheme;

/**
 * Theme delete click listener
 */
class ThemeDeleteClickListener implements View.OnClickListener {

    final ThemeAdapter adapter;
    final int position;
    final MTheme theme;

    /**
     * Theme delete receiver constructor
     */
    ThemeDeleteClickListener(ThemeAdapter adapter, int position, MTheme theme) {
        this.adapter = adapter;
        this.position = position;
        this.theme = theme;
    }

    /**
     * Delete clicks go to onThemeRemoved with the captured position and theme, and a null
     * listener drops the click.
     */
    @Override
    public void onClick(View view) {

        // Trigger theme deleted receiver
        if (adapter.listener != null)
            adapter.listener.onThemeRemoved(position, theme);

    }

}
