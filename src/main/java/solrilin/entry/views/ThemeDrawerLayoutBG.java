/*
 * A DrawerLayout whose background is painted with ThemeState.globalBgColor from every constructor.
 */
package solrilin.entry.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

import solrilin.entry.core.ThemeState;

@SuppressWarnings("unused")
public class ThemeDrawerLayoutBG extends DrawerLayout {
  public ThemeDrawerLayoutBG(Context context) {
    super(context);
    applyBackgroundColor();
  }

  public ThemeDrawerLayoutBG(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyBackgroundColor();
  }

  public ThemeDrawerLayoutBG(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyBackgroundColor();
  }

  /**
   * The color is read once, at construction, so a later change to ThemeState.globalBgColor does
   * not repaint an existing layout; an unparseable string makes construction throw.
   */
  private void applyBackgroundColor() {
    this.setBackgroundColor(Color.parseColor(ThemeState.globalBgColor));
  }
}
