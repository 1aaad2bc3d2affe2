/*
 * Confirm button of the email change dialog. It shows progress, reads the current email, the typed
 * new email and the password, and asks Firebase to change the login email.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;

import solrilin.entry.AppController;
import solrilin.entry.models.MUser;

class AccountEmailChangeDialogListener implements DialogInterface.OnClickListener {
    final AccountSettingsActivity activity;
    AccountEmailChangeDialogListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.showProgress();
        MUser oldUser = AppController.currentUser;
        String oldEmail = oldUser.getEmail();
        String newEmail = activity.et_email.getText().toString();
        String password = activity.et_email_password.getText().toString();

        // The handler gets the user and the new email so that, on success, it can update that
        // user's database record.
        activity.dataReference.changeEmail(oldEmail, password, newEmail,
                new AccountEmailChangeResultHandler(this, oldUser, newEmail));
        dialogInterface.dismiss();
    }
}
