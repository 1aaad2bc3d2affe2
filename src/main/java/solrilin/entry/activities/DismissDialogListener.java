/*
 * Dialog button listener for the login screen that just dismisses its dialog, whichever button
 * index is passed.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

	final LoginActivity activity;

	DismissDialogListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}

}
