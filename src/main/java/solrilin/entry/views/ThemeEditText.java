/*
 * An EditText that, from every constructor, sets a sans-serif font and colors its hint, text,
 * compound icons and background from ThemeState.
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
import android.widget.EditText;

import solrilin.entry.core.ThemeState;

@SuppressWarnings("unused")
public class ThemeEditText extends EditText {
  public ThemeEditText(Context context) {
    super(context);
    applyThemeColors();
  }

  public ThemeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyThemeColors();
  }

  public ThemeEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyThemeColors();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeEditText(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyThemeColors();
  }

  private void applyThemeColors() {
    // Typeface.create keeps the existing style, so a bold field stays bold while its family
    // becomes sans-serif.
    if (getTypeface() != null) {
      setTypeface(Typeface.create("sans-serif", getTypeface().getStyle()));
    }
    // Colors are read only here, at construction; changing ThemeState afterwards leaves an
    // existing field as it was.
    setHintTextColor(Color.parseColor(ThemeState.globalHintColor));
    setTextColor(Color.parseColor(ThemeState.globalTextColor));
    Drawable[] drawables = getCompoundDrawables();
    for (Drawable drawable : drawables) {
      if (drawable != null) {
        drawable.setColorFilter(
            Color.parseColor(ThemeState.globalIconsTintColor),
            PorterDuff.Mode.SRC_IN);
      }
    }
    // The background is tinted with the icon tint color, not with buttonBgColor as in ThemeButton,
    // so the field's background drawable matches its icons.
    getBackground().setColorFilter(
        Color.parseColor(ThemeState.globalIconsTintColor),
        PorterDuff.Mode.SRC_IN);
  }
}
