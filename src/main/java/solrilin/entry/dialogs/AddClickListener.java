/*
 * Forwards a click on the advance input dialog's Add button to insertSpecific, which builds the
 * span and inserts it.
 */
package solrilin.entry.dialogs;

import android.content.DialogInterface;

class AddClickListener implements DialogInterface.OnClickListener {
  final AdvanceInputDialog dialog;

  AddClickListener(AdvanceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    this.dialog.insertSpecific();
  }
}
