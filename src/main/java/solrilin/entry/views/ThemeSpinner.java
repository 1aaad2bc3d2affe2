/*
 * Spinner that, after each of its seven constructors, tints its own background and its dropdown
 * popup background from ThemeState. The superclass constructor must run first so that both
 * drawables exist before applyTheme reads them. The five- and six-argument forms need Lollipop and
 * Marshmallow respectively.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Spinner;

import solrilin.entry.core.ThemeState;

public class ThemeSpinner extends Spinner {
    public ThemeSpinner(Context context) {
        super(context);
        applyTheme();
    }

    public ThemeSpinner(Context context, int mode) {
        super(context, mode);
        applyTheme();
    }

    public ThemeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public ThemeSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme();
    }

    public ThemeSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        applyTheme();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ThemeSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode) {
        super(context, attrs, defStyleAttr, defStyleRes, mode);
        applyTheme();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public ThemeSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, mode, popupTheme);
        applyTheme();
    }

    private void applyTheme() {
        // SRC_IN keeps each drawable's alpha shape and replaces its colors, so the background
        // keeps its outline but is drawn entirely in the icon tint color.
        getBackground().setColorFilter(Color.parseColor(ThemeState.globalIconsTintColor), PorterDuff.Mode.SRC_IN);
        // The popup gets the separate popup color, so the open list can differ from the closed
        // control.
        getPopupBackground().setColorFilter(Color.parseColor(ThemeState.popupBgColor), PorterDuff.Mode.SRC_IN);
    }
}
