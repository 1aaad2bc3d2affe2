/*
 * A Button that, when built with XML attributes, switches its font family to sans-serif and colors
 * its text, compound icons and background from the shared ThemeState values.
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
import android.widget.Button;

import solrilin.entry.core.ThemeState;

@SuppressWarnings("unused")
public class ThemeButton extends Button {
  /**
   * Unlike the other constructors, this one does not apply the theme, so a button built from code
   * with only a Context keeps its default look.
   */
  public ThemeButton(Context context) {
    super(context);
  }

  public ThemeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyThemeColors();
  }

  public ThemeButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyThemeColors();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeButton(Context context, AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyThemeColors();
  }

  /**
   * Each color string goes through Color.parseColor, which throws IllegalArgumentException for a
   * string it cannot parse. SRC_IN keeps each drawable's shape and alpha but replaces its color.
   * The background takes buttonBgColor, while the icons take globalIconsTintColor.
   */
  private void applyThemeColors() {
    if (getTypeface() != null) {
      setTypeface(Typeface.create("sans-serif", getTypeface().getStyle()));
    }
    setTextColor(Color.parseColor(ThemeState.globalTextColor));
    Drawable[] drawables = getCompoundDrawables();
    for (Drawable drawable : drawables) {
      if (drawable != null) {
        drawable.setColorFilter(Color.parseColor(ThemeState.globalIconsTintColor),
            PorterDuff.Mode.SRC_IN);
      }
    }
    getBackground().setColorFilter(Color.parseColor(ThemeState.buttonBgColor),
        PorterDuff.Mode.SRC_IN);
  }
}
