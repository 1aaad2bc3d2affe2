/*
 * A LinearLayout subclass with no behavior of its own; each constructor only forwards to the
 * matching LinearLayout constructor, and unlike ThemeLinearLayoutBG it applies no color.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ThemeLinearLayout extends LinearLayout {
  public ThemeLinearLayout(Context context) {
    super(context);
  }

  public ThemeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ThemeLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * This LinearLayout constructor exists only from Lollipop on; TargetApi only silences lint.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
