/*
 * Extends the AlertDialog builder so the built dialog is kept and tinted with ThemeState colors.
 * create() stores the dialog and tints its window background. show() displays that stored dialog,
 * colors the text and background of each button that exists, then recolors the title and message
 * views, which it reaches by reflection. The colors are parsed from the ThemeState strings on
 * every call, so they follow later theme changes.
 */
package solrilin.entry.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.lang.reflect.Field;

import solrilin.entry.R;
import solrilin.entry.core.ThemeState;

/**
 * An alert dialog builder which keeps the created dialog and applies the
 * popup theme colors to it.
 */
public class BaseAlertDialog extends AlertDialog.Builder {

  /**
   * Assigned in create() and null until then, so show() must only be called after create().
   */
  AlertDialog alertDialog;

  public BaseAlertDialog(Context context) {
    super(context);
  }
  @Override public AlertDialog create() {
    // The dialog is kept in this field so show() and subclasses, such as CProgressDialog.dismiss,
    // act on the same dialog.
    alertDialog = super.create();

    // SRC_IN paints the theme color wherever the background drawable is opaque, so the drawable
    // keeps its shape.
    if (alertDialog.getWindow().getDecorView().getBackground() != null)
      alertDialog.getWindow().getDecorView().getBackground()
          .setColorFilter(Color.parseColor(ThemeState.popupBgColor), PorterDuff.Mode.SRC_IN);

    return alertDialog;
  }
  // Show triggers the dialog to be shown and updates thememing properties
  @Override public AlertDialog show() {
    // The dialog is shown first because its button views are only set up once it is shown, and
    // getButton returns null before that.
    alertDialog.show();
    // Update text color and background of button views.
    int[] attrs = new int[] { R.attr.selectableItemBackground };
    // Only one attribute is requested, so index 0 is selectableItemBackground. The array is
    // recycled after all three buttons are done.
    TypedArray ta = getContext().obtainStyledAttributes(attrs);

    // A button is null when no text was set for it. CProgressDialog, for example, sets no buttons,
    // so each button is checked.
    if (alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
      alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
          .setTextColor(Color.parseColor(ThemeState.popupTextColor));
      alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
          .setBackground(ta.getDrawable(0));
    }
    if (alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL) != null) {
      alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
          .setTextColor(Color.parseColor(ThemeState.popupTextColor));
      alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
          .setBackground(ta.getDrawable(0));
    }
    if (alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
      alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
          .setTextColor(Color.parseColor(ThemeState.popupTextColor));
      alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
          .setBackground(ta.getDrawable(0));
    }
    ta.recycle();

    try {
      // mAlert, mTitleView and mMessageView are private support-library fields, so they are read
      // by reflection. If a name is missing, the stack trace is printed and the title and message
      // keep their default color.
      Field mAlert = alertDialog.getClass().getDeclaredField("mAlert");
      mAlert.setAccessible(true);

      Field mTitleView = mAlert.getType().getDeclaredField("mTitleView");
      mTitleView.setAccessible(true);

      Field mMessageView = mAlert.getType().getDeclaredField("mMessageView");
      mMessageView.setAccessible(true);

      TextView titleView = (TextView) mTitleView.get(mAlert.get(alertDialog));
      if (titleView != null)
        titleView.setTextColor(Color.parseColor(ThemeState.popupTextColor));

      TextView messageView = (TextView) mMessageView.get(mAlert.get(alertDialog));
      if (messageView != null)
        messageView.setTextColor(Color.parseColor(ThemeState.popupTextColor));
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
    return alertDialog;
  }
}
