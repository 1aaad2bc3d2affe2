package solrilin.entry.activities;

import solrilin.entry.AppController;
import solrilin.entry.models.MUser;

class LogoutRunnable implements Runnable {

	final LogoutConfirmListener parent;

	LogoutRunnable(LogoutConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// The session is cleared first; finish() only schedules closing, so openActivity still
		// works afterwards.
		AppController.setUser((MUser) null);

		AppController.firebaseHolder.getFirebase().unauth();

		parent.activity.getActivity().finish();

		((BaseEntryActivity) parent.activity.getActivity())
				.openActivity(LoginActivity.class);

		parent.activity.hideProgress();
	}

}
