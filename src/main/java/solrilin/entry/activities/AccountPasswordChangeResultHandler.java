/*
 * Handles the outcome of a Firebase password change. Errors with a known code show a toast and
 * mark an input field. Every error prints its trace and hides progress. Success toggles the
 * password editor container, logs an analytics event and confirms with a toast.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import solrilin.entry.R;

class AccountPasswordChangeResultHandler implements Firebase.ResultHandler {
    final AccountPasswordChangeDialogListener parent;
    AccountPasswordChangeResultHandler(AccountPasswordChangeDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(FirebaseError firebaseError) {
        // NETWORK_ERROR, INVALID_PASSWORD and INVALID_EMAIL get their own messages; any other code
        // gets no toast.
        switch (firebaseError.getCode()) {
            case FirebaseError.NETWORK_ERROR:
                parent.activity.showToastRes(R.string.error_no_internet, Toast.LENGTH_SHORT);
                break;
            case FirebaseError.INVALID_PASSWORD:
                parent.activity.showToastRes(R.string.error_wrong_password, Toast.LENGTH_SHORT);
                parent.activity.et_old_password.setError(parent.activity
                        .getString(R.string.error_wrong_current_password));
                break;
            case FirebaseError.INVALID_EMAIL:
                parent.activity.showToastRes(R.string.error_wrong_email, Toast.LENGTH_SHORT);
                parent.activity.et_email_password.setError(parent.activity
                        .getString(R.string.error_wrong_email));
                break;
        }
        // These run for all codes, unmatched ones included, so the busy state always ends.
        firebaseError.toException().printStackTrace();
        parent.activity.hideProgress();
    }

    @Override
    public void onSuccess() {
        parent.activity.toggleVisibility(
                parent.activity.ll_container_change_password);
        parent.activity.trackEvent(R.string.category_user,
                R.string.action_user_change_password);
        parent.activity.hideProgress();
        parent.activity.showToastRes(R.string.success_change_password, Toast.LENGTH_SHORT);
    }
}
