/*
 * Debounced ButterKnife click listener that forwards each accepted tap on the account settings
 * screen to AccountSettingsActivity.onClickChangePassword, whichever view was clicked.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {

	final AccountSettingsActivity$$ViewBinder viewBinder;

	final AccountSettingsActivity activity;

	ChangePasswordClickListener(AccountSettingsActivity$$ViewBinder viewBinder,
			AccountSettingsActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickChangePassword();
	}

}
