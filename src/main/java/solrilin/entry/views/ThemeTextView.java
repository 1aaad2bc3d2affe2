/*
 * Text view that picks one of five sans-serif families from an XML fontStyle attribute, then sets
 * the global text color and tints its compound drawables with the global icon color. Every
 * constructor that takes an AttributeSet reads the attribute before calling applyTheme, which
 * depends on it. The one-argument constructor skips loading, so fontStyle stays 0 and the view
 * gets the regular family.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import solrilin.entry.R;
import solrilin.entry.core.ThemeState;

public class ThemeTextView extends TextView {
    // Font family selector read from the ThemeTextView styleable: 1 light, 2 condensed, 3 thin, 4 medium, else regular.
    int fontStyle;


    public ThemeTextView(Context context) {
        super(context);
        applyTheme();
    }

    public ThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must come before applyTheme, because applyTheme reads fontStyle to choose the
        // family.
        loadAttributes(context, attrs);
        applyTheme();
    }

    public ThemeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
        applyTheme();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ThemeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
        applyTheme();
    }

    private void applyTheme() {
        // Keeps the bold or italic style of the current typeface (normal when there is none), so
        // changing the family does not drop it.
        int typefaceStyle = Typeface.NORMAL;
        if (getTypeface() != null) {
            typefaceStyle = getTypeface().getStyle();
        }

        // For example, fontStyle 2 on bold text gives sans-serif-condensed in bold; any value
        // outside 1 to 4 falls to the default case.
        switch (fontStyle) {
            case 1:
                setTypeface(Typeface.create("sans-serif-light", typefaceStyle));
                break;
            case 2:
                setTypeface(Typeface.create("sans-serif-condensed", typefaceStyle));
                break;
            case 3:
                setTypeface(Typeface.create("sans-serif-thin", typefaceStyle));
                break;
            case 4:
                setTypeface(Typeface.create("sans-serif-medium", typefaceStyle));
                break;
            default:
                setTypeface(Typeface.create("sans-serif", typefaceStyle));
        }
        setTextColor(Color.parseColor(ThemeState.globalTextColor));
        // Only drawables attached by now are tinted, in left, top, right, bottom order; drawables
        // set after construction keep their own colors.
        for (Drawable drawable :
                getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(ThemeState.globalIconsTintColor),
                        PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        // The styleable is resolved against the context's theme with no default style attribute or
        // resource, so only values given on the view itself or in its style count.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.ThemeTextView, 0, 0);
        // The fontStyle attribute of the styleable; a missing attribute gives 0, the regular family.
        fontStyle = typedArray.getInt(R.styleable.ThemeTextView_fontStyle, 0);
    }
}
