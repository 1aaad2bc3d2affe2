/*
 * Negative-button handler for the specifics prompt. It cancels the clicked dialog, which runs any
 * cancel listener and then dismisses the dialog.
 */
package solrilin.entry.dialogs;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
  final AdvanceInputDialog dialog;

  CancelClickListener(AdvanceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.cancel();
  }
}
