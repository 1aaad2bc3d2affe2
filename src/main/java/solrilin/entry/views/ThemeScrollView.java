/*
 * Scroll view that forwards each constructor to ScrollView unchanged and sets no theme colors.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ThemeScrollView extends ScrollView {
    public ThemeScrollView(Context context) {
        super(context);
    }

    public ThemeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument superclass constructor exists only from Lollipop on, so creating the view
     * this way in code needs an API level check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ThemeScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
