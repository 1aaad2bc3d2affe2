/*
 * Positive button of the forgot-password dialog. It reads the typed email and stops with a long
 * toast if the email is blank after trimming. Otherwise it asks the database to send a reset and
 * hands the result to ResetPasswordResultHandler.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;
import android.widget.Toast;

import solrilin.entry.R;
import solrilin.entry.views.ThemeEditText;

class ResetPasswordDialogListener implements DialogInterface.OnClickListener {

	final LoginActivity activity;

	final ThemeEditText emailInput;

	ResetPasswordDialogListener(LoginActivity activity,
			ThemeEditText emailInput) {
		this.activity = activity;
		this.emailInput = emailInput;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		String email = emailInput.getText().toString();

		if (email.trim().length() == 0) {
			activity.showToast(activity.getString(
					R.string.error_email_is_required, email),
					Toast.LENGTH_LONG);
			return;
		}

		// The dialog is passed along so the result handler can dismiss it once the reset succeeds.
		activity.dataReference.resetPassword(email, new ResetPasswordResultHandler(
				this, email, dialogInterface));
	}

}
