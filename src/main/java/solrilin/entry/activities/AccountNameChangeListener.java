/*
 * Completion callback for the database write of a new display name. On failure it shows the
 * database's message. On success it updates the shown name, the user object and the stored current
 * user, toggles the name editor container, logs an analytics event and confirms with a toast.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.models.MUser;

class AccountNameChangeListener implements Firebase.CompletionListener {
    final AccountSettingsActivity activity;
    final String newName;
    final MUser user;
    AccountNameChangeListener(AccountSettingsActivity activity, String newName, MUser user) {
        this.activity = activity;
        this.newName = newName;
        this.user = user;
    }

    @Override
    public void onComplete(FirebaseError firebaseError, Firebase firebase) {
        if (firebaseError != null) {
            activity.showToast(firebaseError.getMessage(), Toast.LENGTH_SHORT);
            activity.hideProgress();
        } else {
            activity.tv_current_name.setText(newName);
            user.setName(newName);
            AppController.setCurrentUser(user);

            activity.toggleVisibility(activity.ll_container_change_name);
            activity.trackEvent(R.string.category_user,
                    R.string.action_user_change_name);
            // Progress is hidden on both paths, so any outcome ends the busy state.
            activity.hideProgress();
            activity.showToastRes(R.string.success_change_name, Toast.LENGTH_SHORT);
        }
    }
}
