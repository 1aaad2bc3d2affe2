/*
 * Completion callback for the account-details update made at login; a non-null error is only
 * printed, and nothing is shown to the user or retried.
 */
package solrilin.entry.activities;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

class UserUpdateCompletionListener implements Firebase.CompletionListener {

	final LoginUserDataListener parent;

	UserUpdateCompletionListener(LoginUserDataListener parent) {
		this.parent = parent;
	}

	@Override
	public void onComplete(FirebaseError firebaseError,
			Firebase firebase) {
		if (firebaseError != null) {
			firebaseError.toException().printStackTrace();
		}
	}

}
