/*
 * Relative layout that forwards each constructor to RelativeLayout unchanged and applies no theme;
 * ThemeRelativeLayoutBG is the variant that adds a background color.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ThemeRelativeLayout extends RelativeLayout {
    public ThemeRelativeLayout(Context context) {
        super(context);
    }

    public ThemeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument superclass constructor exists only from Lollipop on, so code that creates
     * the layout this way must check the API level first.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ThemeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
