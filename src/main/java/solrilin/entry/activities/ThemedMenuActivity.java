/*
 * Activity base that restyles its options menu in the current theme colours each time the menu is
 * prepared.
 */
package solrilin.entry.activities;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import solrilin.entry.core.ThemeState;
import solrilin.entry.views.ThemeTextView;

public class ThemedMenuActivity extends BaseEntryActivity {

    public Context getContext() {
        return this;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Log.e("MENU SIZE", "COUNT " + menu.size());
        // Each item gets a new text view as its action view, showing the item's title in the popup
        // colours from ThemeState; Color.parseColor throws if either colour string cannot be
        // parsed.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            ThemeTextView textView = new ThemeTextView(getContext());
            textView.setText(item.getTitle());
            textView.setTextColor(Color.parseColor(ThemeState.popupTextColor));
            textView.setBackgroundColor(Color.parseColor(ThemeState.popupBgColor));
            item.setActionView(textView);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Defers to the base version, so fetching the database reference and binding views still
        // happen.
        super.setContentView(layoutResID);
    }
}
