/*
 * Confirm button of the password change dialog. It shows progress and asks Firebase to change the
 * password for the current user's email, using the old and new passwords typed in the activity.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;

import solrilin.entry.AppController;

class AccountPasswordChangeDialogListener implements DialogInterface.OnClickListener {
    final AccountSettingsActivity activity;
    AccountPasswordChangeDialogListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.showProgress();

        String email = AppController.currentUser.getEmail();
        String oldPassword = activity.et_old_password.getText().toString();
        String newPassword = activity.et_new_password.getText().toString();

        activity.dataReference.changePassword(email, oldPassword, newPassword,
                new AccountPasswordChangeResultHandler(this));

        // The dialog closes at once; the result arrives later in the result handler.
        dialogInterface.dismiss();
    }
}
