/*
 * A list popup whose background drawable takes the current theme's popup colour. SRC_IN keeps the
 * drawable's shape and alpha and replaces only its colour.
 */
package solrilin.entry.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.ListPopupWindow;

import solrilin.entry.core.ThemeState;

/**
 * Tinted once at construction with ThemeState.popupBgColor.
 */
public class ThemeListPopupWindow extends ListPopupWindow {
    public ThemeListPopupWindow(Context context) {
        super(context);
        applyTheme();
    }

    private void applyTheme() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        getBackground().setColorFilter(Color.parseColor(ThemeState.popupBgColor), PorterDuff.Mode.SRC_IN);
    }
}
