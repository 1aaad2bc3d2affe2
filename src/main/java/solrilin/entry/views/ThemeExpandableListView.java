/*
 * An ExpandableListView that, when constructed, tints its group indicator drawable with
 * ThemeState.globalIconsTintColor by reading a private framework field through reflection.
 */
package solrilin.entry.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;

import solrilin.entry.core.ThemeState;

@SuppressWarnings("unused")
public class ThemeExpandableListView extends ExpandableListView {

  public ThemeExpandableListView(Context context) {
    super(context);
    applyGroupIndicatorTint();
  }

  public ThemeExpandableListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyGroupIndicatorTint();
  }

  public ThemeExpandableListView(Context context, AttributeSet attrs,
                                 int defStyle) {
    super(context, attrs, defStyle);
    applyGroupIndicatorTint();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ThemeExpandableListView(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyGroupIndicatorTint();
  }

  /**
   * One getSuperclass step reaches ExpandableListView, where the field is declared, only for a
   * plain instance of this class. A subclass would look the field up in this class instead, get
   * NoSuchFieldException and leave the indicator untinted.
   */
  private void applyGroupIndicatorTint() {
    // Tint the group indicator drawable read from the ExpandableListView field
    Field lField_mGroupIndicator;
    try {
      lField_mGroupIndicator = getClass().getSuperclass().getDeclaredField(
          "mGroupIndicator");
      lField_mGroupIndicator.setAccessible(true);
      Drawable lDrawable_mGroupIndicator =
          (Drawable) lField_mGroupIndicator.get(this);
      // A null field value is skipped.
      if (lDrawable_mGroupIndicator != null) {
        lDrawable_mGroupIndicator.setColorFilter(
            Color.parseColor(ThemeState.globalIconsTintColor),
            PorterDuff.Mode.SRC_IN);
      }
    } catch (NoSuchFieldException e) {
      // Reflection failures are only printed and construction goes on; an unparseable color, by
      // contrast, is not caught here.
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }
}
