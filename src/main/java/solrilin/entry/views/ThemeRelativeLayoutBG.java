/*
 * Relative layout that paints its background with ThemeState.globalBgColor at the end of every
 * constructor, after the superclass has applied any XML attributes.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import solrilin.entry.core.ThemeState;

public class ThemeRelativeLayoutBG extends RelativeLayout {
    public ThemeRelativeLayoutBG(Context context) {
        super(context);
        applyTheme();
    }

    public ThemeRelativeLayoutBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public ThemeRelativeLayoutBG(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ThemeRelativeLayoutBG(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        applyTheme();
    }

    private void applyTheme() {
        // The solid color replaces any background drawable set in XML. It is parsed once here, so
        // a later change to ThemeState shows only on layouts built afterwards.
        setBackgroundColor(Color.parseColor(ThemeState.globalBgColor));
    }
}
