/*
 * OK handler for the specifics prompt. It does nothing itself, so clicking OK only closes the
 * prompt.
 */
package solrilin.entry.dialogs;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
  final AdvanceInputDialog dialog;

  OkClickListener(AdvanceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
     /* no-op */
  }
}
