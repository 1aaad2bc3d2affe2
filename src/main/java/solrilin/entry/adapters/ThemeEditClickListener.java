/*
 * Passes a tap on a theme row's edit button to the adapter's listener as onThemeChanged, with the
 * position and theme captured in getView. If the listener is null, the tap does nothing.
 */
package solrilin.entry.adapters;

import android.view.View;

import solrilin.entry.models.MTheme;

/**
 * Theme edit click listener
 */
class ThemeEditClickListener implements View.OnClickListener {

    final ThemeAdapter adapter;
    final int position;
    final MTheme theme;

    /**
     * Theme edit receiver constructor
     */
    ThemeEditClickListener(ThemeAdapter adapter, int position, MTheme theme) {
        this.adapter = adapter;
        this.position = position;
        this.theme = theme;
    }

    @Override
    public void onClick(View view) {

        // Trigger theme changed receiver
        if (adapter.listener != null)
            adapter.listener.onThemeChanged(position, theme);

    }

}
