package solrilin.entry.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.cy;

import solrilin.entry.core.ThemeState;

/**
 * Tinted once at construction with ThemeState.popupBgColor.
 */
public class ThemeCompoundButton extends cy {
    public ThemeCompoundButton(Context context) {
        super(context);
        applyTheme();
    }

    private void applyTheme() {
        d().setColorFilter(Color.parseColor(ThemeState.popupBgColor), PorterDuff.Mode.SRC_IN);
    }
}
