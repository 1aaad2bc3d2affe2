/*
 * A LinearLayout painted with ThemeState.globalBgColor from each of its four constructors, the
 * same color ThemeDrawerLayoutBG uses.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import solrilin.entry.core.ThemeState;

@SuppressWarnings("unused")
public class ThemeLinearLayoutBG extends LinearLayout {
  public ThemeLinearLayoutBG(Context context) {
    super(context);
    applyBackgroundColor();
  }

  public ThemeLinearLayoutBG(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyBackgroundColor();
  }

  public ThemeLinearLayoutBG(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyBackgroundColor();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeLinearLayoutBG(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyBackgroundColor();
  }

  /**
   * The color is read only at construction, so changing ThemeState.globalBgColor later does not
   * repaint existing layouts. Running after super, setBackgroundColor replaces any background set
   * in XML, and a string Color.parseColor cannot read makes the constructor throw.
   */
  private void applyBackgroundColor() {
    this.setBackgroundColor(Color.parseColor(ThemeState.globalBgColor));
  }
}
