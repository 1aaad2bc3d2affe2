/*
 * Receives the result of an email and password sign-in and starts the login data fetch. On success
 * it captures the uid, token and expiry, then queries users/list for the record whose email equals
 * the typed one, handing them to LoginUserDataListener. On failure it resets sync flags, maps
 * network, unknown-user and wrong-password codes to fixed toasts, shows the raw message for any
 * other code, and hides progress.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.AuthData;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import solrilin.entry.R;

class LoginAuthResultHandler implements Firebase.AuthResultHandler {

	final LoginActivity activity;

	final String email;

	LoginAuthResultHandler(LoginActivity activity, String email) {
		this.activity = activity;
		this.email = email;
	}

	@Override
	public void onAuthenticated(AuthData authData) {
		final String uid = authData.getUid();
		final String authKey = authData.getToken();
		// Multiplies the expiry by 1000, treating it as seconds and storing milliseconds: 3600
		// becomes 3600000.
		final long expirationDate = authData.getExpires() * 1000;

		activity.dataReference.child("users").child("list")
				.orderByChild("email").equalTo(this.email)
				.addListenerForSingleValueEvent(new LoginUserDataListener(this,
						uid, authKey, expirationDate));

	}

	@Override
	public void onAuthenticationError(FirebaseError firebaseError) {
		activity.resetSyncFlags();

		switch (firebaseError.getCode()) {
		case FirebaseError.NETWORK_ERROR:
			activity.showToastRes(R.string.error_no_internet,
					Toast.LENGTH_SHORT);
			break;
		case FirebaseError.USER_DOES_NOT_EXIST:
		case FirebaseError.INVALID_PASSWORD:
			activity.showToastRes(R.string.error_invalid_email_or_password,
					Toast.LENGTH_SHORT);
			break;
		default:
			activity.showToast(firebaseError.getMessage(), Toast.LENGTH_SHORT);
			break;
		}

		firebaseError.toException().printStackTrace();

		activity.hideProgress();
	}

}
