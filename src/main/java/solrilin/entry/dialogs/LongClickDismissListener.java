/*
 * Cancel-button handler for the entry long-click dialog. It only dismisses the clicked dialog and
 * does not cancel it or notify the action listener.
 */
package solrilin.entry.dialogs;

import android.content.DialogInterface;

class LongClickDismissListener implements DialogInterface.OnClickListener {
  final EntryLongClickDialog dialog;

  LongClickDismissListener(EntryLongClickDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
