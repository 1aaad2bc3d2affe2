/*
 * Receives the outcome of the Firebase login email change. On error it shows a message for known
 * codes and ends progress. On success it writes the new address under users/list/<ukey>/email and
 * leaves the on-screen update to the completion listener.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import solrilin.entry.R;
import solrilin.entry.models.MUser;

class AccountEmailChangeResultHandler implements Firebase.ResultHandler {
    final AccountEmailChangeDialogListener parent;
    final MUser user;
    final String newEmail;
    AccountEmailChangeResultHandler(AccountEmailChangeDialogListener parent, MUser user, String newEmail) {
        this.parent = parent;
        this.user = user;
        this.newEmail = newEmail;
    }

    @Override
    public void onError(FirebaseError firebaseError) {
        // NETWORK_ERROR, EMAIL_TAKEN and INVALID_PASSWORD get specific messages, and the last two
        // also mark a field. Other codes only print the trace.
        switch (firebaseError.getCode()) {
            case FirebaseError.NETWORK_ERROR:
                parent.activity.showToastRes(R.string.error_no_internet, Toast.LENGTH_SHORT);
                break;
            case FirebaseError.EMAIL_TAKEN:
                parent.activity.showToastRes(R.string.error_email_taken, Toast.LENGTH_SHORT);
                parent.activity.et_email.setError(parent.activity
                        .getString(R.string.error_email_taken));
                break;
            case FirebaseError.INVALID_PASSWORD:
                parent.activity.showToastRes(R.string.error_wrong_password, Toast.LENGTH_SHORT);
                parent.activity.et_email_password.setError(parent.activity
                        .getString(R.string.error_wrong_password));
                break;
        }
        // These lines run for every error code, matched or not. Progress must end here because no
        // completion listener is created on this path.
        firebaseError.toException().printStackTrace();
        parent.activity.hideProgress();
    }

    @Override
    public void onSuccess() {
        // The user's ukey selects the record to write. Progress stays visible until the completion
        // listener sees the write finish.
        parent.activity.dataReference
                .child("users")
                .child("list")
                .child(user.getUkey())
                .child("email")
                .setValue(newEmail, new AccountEmailChangeCompletionListener(this));
    }
}
