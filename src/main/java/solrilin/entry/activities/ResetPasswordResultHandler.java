/*
 * Reports the outcome of a password-reset request started from the forgot-password dialog. On
 * success it shows a long toast naming the email, logs a user analytics event and dismisses the
 * dialog. On error it shows a toast only for network errors or an unknown or invalid email, and it
 * never dismisses the dialog.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;
import android.widget.Toast;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import solrilin.entry.R;

class ResetPasswordResultHandler implements Firebase.ResultHandler {

	final ResetPasswordDialogListener parent;

	final String email;

	final DialogInterface dialog;

	ResetPasswordResultHandler(ResetPasswordDialogListener parent,
			String email, DialogInterface dialog) {
		this.parent = parent;
		this.email = email;
		this.dialog = dialog;
	}

	@Override
	public void onError(FirebaseError firebaseError) {
		// Any other error code shows nothing to the user and is only printed below.
		switch (firebaseError.getCode()) {
		case FirebaseError.NETWORK_ERROR:
			parent.activity.showToastRes(R.string.error_no_internet,
					Toast.LENGTH_SHORT);
			break;
		case FirebaseError.USER_DOES_NOT_EXIST:
		case FirebaseError.INVALID_EMAIL:
			parent.activity.showToastRes(R.string.error_wrong_email,
					Toast.LENGTH_SHORT);
			break;
		}

		firebaseError.toException().printStackTrace();
	}

	@Override
	public void onSuccess() {
		parent.activity.showToast(
				parent.activity.getString(
						R.string.login_forgot_password_success, this.email),
				Toast.LENGTH_LONG);
		parent.activity.trackEvent(R.string.category_user,
				R.string.action_user_forgot_password);
		dialog.dismiss();
	}

}
