/*
 * An ImageButton that tints its image with ThemeState.globalIconsTintColor when it is constructed.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageButton;

import solrilin.entry.core.ThemeState;

@SuppressWarnings("unused")
public class ThemeImageButton extends ImageButton {
  public ThemeImageButton(Context context) {
    super(context);
    applyIconTint();
  }

  public ThemeImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyIconTint();
  }

  public ThemeImageButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyIconTint();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeImageButton(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyIconTint();
  }

  /**
   * Only the drawable present at construction is tinted. Unlike ThemeImageView, this class does
   * not override setImageDrawable or setImageResource, so an image set later keeps its own colors.
   * With no image, nothing happens. SRC_IN replaces the image's colors with the tint while keeping
   * its transparent areas.
   */
  private void applyIconTint() {
    if (getDrawable() != null) {
      getDrawable().setColorFilter(
          Color.parseColor(ThemeState.globalIconsTintColor),
          PorterDuff.Mode.SRC_IN);
    }
  }
}
