/*
 * Dialog button handler that just dismisses the dialog it was clicked in, leaving the add-entry
 * screen untouched.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final AddEntryActivity activity;

    DismissClickListener(AddEntryActivity activity) { this.activity = activity; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) { dialogInterface.dismiss(); }
}
