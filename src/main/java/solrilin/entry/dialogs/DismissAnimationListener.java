/*
 * Clears the spinner image's animation when the progress dialog is dismissed, so the endless
 * rotation stops.
 */
package solrilin.entry.dialogs;

import android.content.DialogInterface;

class DismissAnimationListener implements DialogInterface.OnDismissListener {
  final CProgressDialog dialog;

  DismissAnimationListener(CProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onDismiss(DialogInterface dialogInterface) {
    dialog.iv_progress.clearAnimation();
  }
}
