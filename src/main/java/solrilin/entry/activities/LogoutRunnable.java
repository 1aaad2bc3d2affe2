/*
 * Performs the delayed logout: it clears the current user, signs out of the database connection,
 * finishes the main activity, opens the login screen and hides progress.
 */
package solrilin.entry.activities;

import solrilin.entry.AppController;

class LogoutRunnable implements Runnable {

	final LogoutConfirmListener parent;

	LogoutRunnable(LogoutConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		AppController.setCurrentUser(null);

		AppController.connectionMonitor.getDatabase().unauth();

		parent.activity.getActivity().finish();

		((BaseEntryActivity) parent.activity.getActivity())
				.openActivity(LoginActivity.class);

		parent.activity.hideProgress();
	}

}
