/*
 * Text view for drawer rows, themed once at construction from the drawer colors in ThemeState
 * instead of the global ones. The text takes the drawer text color, and each compound drawable
 * takes the drawer icon tint.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import solrilin.entry.core.ThemeState;

public class ThemeTextViewDrawer extends TextView {
    public ThemeTextViewDrawer(Context context) {
        super(context);
        applyTheme();
    }

    public ThemeTextViewDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public ThemeTextViewDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ThemeTextViewDrawer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTheme();
    }

    private void applyTheme() {
        // The view switches to sans-serif and keeps the current style, so italic stays italic;
        // with no typeface set, the platform default is left in place.
        if (getTypeface() != null) {
            setTypeface(Typeface.create("sans-serif", getTypeface().getStyle()));
        }
        setTextColor(Color.parseColor(ThemeState.drawerTextColor));
        // Null entries, meaning sides without a drawable, are skipped.
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(ThemeState.drawerIconsTintColor),
                        PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
