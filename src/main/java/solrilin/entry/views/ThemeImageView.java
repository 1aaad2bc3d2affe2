/*
 * An ImageView that tints every image it is given with ThemeState.globalIconsTintColor, once at
 * construction and again each time an image is set through a drawable or a resource id.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import solrilin.entry.core.ThemeState;

@SuppressWarnings("unused")
public class ThemeImageView extends ImageView {
  public ThemeImageView(Context context) {
    super(context);
    applyIconTint();
  }

  public ThemeImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyIconTint();
  }

  public ThemeImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyIconTint();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeImageView(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyIconTint();
  }

  private void applyIconTint() {
    if (getDrawable() != null) {
      getDrawable().setColorFilter(
          Color.parseColor(ThemeState.globalIconsTintColor),
          PorterDuff.Mode.SRC_IN);
    }
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    // The filter is set before the drawable reaches super, and a null drawable passes through
    // untouched to clear the image.
    if (drawable != null) {
      drawable.setColorFilter(Color.parseColor(ThemeState.globalIconsTintColor),
          PorterDuff.Mode.SRC_IN);
    }
    super.setImageDrawable(drawable);
  }

  @Override
  public void setImageResource(int resId) {
    // Routing through setImageDrawable gives resource images the same tint, replacing the
    // superclass's own loading of the resource.
    setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
  }
}
