/*
 * Positive button of the logout dialog. With a connection it shows progress and schedules
 * LogoutRunnable 3000 ms later on the calling thread's handler. When offline it hides progress
 * again and shows a toast, so logging out needs a connection.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import solrilin.entry.AppController;
import solrilin.entry.R;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	LogoutConfirmListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		activity.showProgress();
		if (AppController.connected) {
			activity.showProgress();
			// Log out after a 3 second delay
			new Handler().postDelayed(new LogoutRunnable(this), 3000);
		} else {
			activity.hideProgress();
			activity.showToastRes(R.string.error_no_internet_logout,
					Toast.LENGTH_SHORT);
		}
	}

}
