/*
 * Last step of an email change, run when the database write of the new address finishes. It
 * reports the write error, or updates the shown email, the user object, the stored current user
 * and analytics. It reaches the activity through the result handler and then the dialog listener.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import solrilin.entry.AppController;
import solrilin.entry.R;

class AccountEmailChangeCompletionListener implements Firebase.CompletionListener {
    final AccountEmailChangeResultHandler parent;
    AccountEmailChangeCompletionListener(AccountEmailChangeResultHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(FirebaseError firebaseError, Firebase firebase) {
        if (firebaseError != null) {
            parent.parent.activity.showToast(firebaseError.getMessage(), Toast.LENGTH_SHORT);
            parent.parent.activity.hideProgress();
        } else {
            parent.parent.activity.tv_current_email.setText(parent.newEmail);
            parent.user.setEmail(parent.newEmail);
            AppController.setCurrentUser(parent.user);

            parent.parent.activity.toggleVisibility(
                    parent.parent.activity.ll_container_change_email);
            parent.parent.activity.trackEvent(R.string.category_user,
                    R.string.action_user_change_email);
            // Progress is hidden on both branches, so every outcome ends the busy state that the
            // dialog listener started.
            parent.parent.activity.hideProgress();
            parent.parent.activity.showToastRes(R.string.success_change_email, Toast.LENGTH_SHORT);
        }
    }
}
