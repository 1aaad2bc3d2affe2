package solrilin.entry.activities;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import solrilin.entry.R;
import solrilin.entry.models.MUser;

/**
 * Handles the sign-in email change; on success the profile email is updated in a second write.
 */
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
        // Codes -24, -18 and -16 get specific messages, and the last two also mark a field. Other
        // codes only print the trace.
        switch (firebaseError.getCode()) {
            case -24:
                parent.activity.showToastRes(R.string.error_no_internet, 0);
                break;
            case -18:
                parent.activity.showToastRes(R.string.error_email_taken, 0);
                parent.activity.et_email.setError(parent.activity
                        .getString(R.string.error_email_taken));
                break;
            case -16:
                parent.activity.showToastRes(R.string.error_wrong_password, 0);
                parent.activity.et_email_password.setError(parent.activity
                        .getString(R.string.error_wrong_password));
                break;
        }
        firebaseError.toException().printStackTrace();
        parent.activity.hideProgress();
    }

    @Override
    public void onSuccess() {
        // The profile record is addressed by the user's ukey under users/list.
        parent.activity.dataReference
                .child("users")
                .child("list")
                .child(user.getUkey())
                .child("email")
                .setValue(newEmail, new AccountEmailChangeCompletionListener(this));
    }
}
