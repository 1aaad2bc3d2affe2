/*
 * Dialog button handler holding the account settings activity; pressing the button closes its
 * dialog and does nothing else.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;

class AccountCancelListener implements DialogInterface.OnClickListener {
    final AccountSettingsActivity activity;
    AccountCancelListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
