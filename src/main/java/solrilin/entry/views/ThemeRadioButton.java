/*
 * Radio button that restyles itself once, at the end of every constructor, from the static strings
 * in ThemeState. It keeps the current typeface style in the sans-serif family, sets the global
 * text color, and applies the global icon tint to both the radio mark and any compound drawables.
 * The colors are read only at construction, so a later change to ThemeState does not reach buttons
 * already built.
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
import android.widget.RadioButton;

import java.lang.reflect.Field;

import solrilin.entry.core.ThemeState;

public class ThemeRadioButton extends RadioButton {
    public ThemeRadioButton(Context context) {
        super(context);
        applyTheme();
    }

    public ThemeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public ThemeRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ThemeRadioButton(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        applyTheme();
    }

    private void applyTheme() {
        // The family is swapped only when a typeface is set; its style carries over, so bold
        // becomes sans-serif bold.
        if (getTypeface() != null) {
            setTypeface(Typeface.create("sans-serif", getTypeface().getStyle()));
        }
        setTextColor(Color.parseColor(ThemeState.globalTextColor));
        // The button drawable is a private field of CompoundButton, so it is tinted via reflection.
        try {
            // For an instance whose class is exactly ThemeRadioButton, two steps up reaches
            // CompoundButton, because RadioButton extends it.
            Field buttonDrawableField =
                    getClass().getSuperclass().getSuperclass().getDeclaredField("mButtonDrawable");
            buttonDrawableField.setAccessible(true);
            Drawable buttonDrawable = (Drawable) buttonDrawableField.get(this);
            if (buttonDrawable != null) {
                buttonDrawable.setColorFilter(Color.parseColor(ThemeState.globalIconsTintColor), PorterDuff.Mode.SRC_IN);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(ThemeState.globalIconsTintColor), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
