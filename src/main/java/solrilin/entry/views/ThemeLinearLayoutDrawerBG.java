/*
 * A LinearLayout painted with ThemeState.drawerBgColor rather than the global background color,
 * set from each of its four constructors.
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
public class ThemeLinearLayoutDrawerBG extends LinearLayout {
  public ThemeLinearLayoutDrawerBG(Context context) {
    super(context);
    applyDrawerBackgroundColor();
  }

  public ThemeLinearLayoutDrawerBG(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyDrawerBackgroundColor();
  }

  public ThemeLinearLayoutDrawerBG(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyDrawerBackgroundColor();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeLinearLayoutDrawerBG(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyDrawerBackgroundColor();
  }

  /**
   * Runs after the superclass constructor, so it overrides any background given in XML attributes.
   * The color is taken once, and a later change to ThemeState.drawerBgColor leaves existing
   * layouts as they are. An unparseable color string throws IllegalArgumentException.
   */
  private void applyDrawerBackgroundColor() {
    this.setBackgroundColor(Color.parseColor(ThemeState.drawerBgColor));
  }
}
