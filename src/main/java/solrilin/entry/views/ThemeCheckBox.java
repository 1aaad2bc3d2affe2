/*
 * A CheckBox that swaps its font family to sans-serif, colors its text, and tints both its check
 * mark and its compound icons with ThemeState colors; every constructor applies this.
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
import android.widget.CheckBox;

import java.lang.reflect.Field;

import solrilin.entry.core.ThemeState;

@SuppressWarnings("unused")
public class ThemeCheckBox extends CheckBox {
  public ThemeCheckBox(Context context) {
    super(context);
    applyThemeColors();
  }

  public ThemeCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyThemeColors();
  }

  public ThemeCheckBox(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyThemeColors();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeCheckBox(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyThemeColors();
  }

  private void applyThemeColors() {
    if (getTypeface() != null) {
      setTypeface(Typeface.create("sans-serif", getTypeface().getStyle()));
    }
    setTextColor(Color.parseColor(ThemeState.globalTextColor));
    // Tint the check mark drawable read from the CompoundButton field
    Field lField_mButtonDrawable;
    // getClass() is the runtime class, so two getSuperclass steps reach CompoundButton only for a
    // plain ThemeCheckBox. From a subclass of it, the lookup lands on CheckBox instead and fails
    // with NoSuchFieldException.
    try {
      lField_mButtonDrawable =
          getClass().getSuperclass().getSuperclass().getDeclaredField(
              "mButtonDrawable");
      lField_mButtonDrawable.setAccessible(true);
      Drawable lDrawable_mButtonDrawable =
          (Drawable) lField_mButtonDrawable.get(this);
      // A null field value is skipped without tinting.
      if (lDrawable_mButtonDrawable != null) {
        lDrawable_mButtonDrawable.setColorFilter(
            Color.parseColor(ThemeState.globalIconsTintColor),
            PorterDuff.Mode.SRC_IN);
      }
    } catch (NoSuchFieldException e) {
      // Either failure is only printed; the text and compound icons are still colored below, and
      // the check mark keeps its own colors.
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    Drawable[] drawables = getCompoundDrawables();
    for (Drawable drawable : drawables) {
      if (drawable != null) {
        drawable.setColorFilter(
            Color.parseColor(ThemeState.globalIconsTintColor),
            PorterDuff.Mode.SRC_IN);
      }
    }
  }
}
