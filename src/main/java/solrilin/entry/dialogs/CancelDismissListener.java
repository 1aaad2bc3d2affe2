/*
 * Cancel-button handler for the advance input dialog. It dismisses the dialog without cancelling
 * it, so no cancel listener runs.
 */
package solrilin.entry.dialogs;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
  final AdvanceInputDialog dialog;

  CancelDismissListener(AdvanceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
