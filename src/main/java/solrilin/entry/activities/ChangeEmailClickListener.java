/*
 * Debounced ButterKnife click listener that forwards each accepted tap on the account settings
 * screen to AccountSettingsActivity.onClickChangeEmail, ignoring the view.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeEmailClickListener extends DebouncingOnClickListener {

	final AccountSettingsActivity$$ViewBinder viewBinder;

	final AccountSettingsActivity activity;

	ChangeEmailClickListener(AccountSettingsActivity$$ViewBinder viewBinder,
			AccountSettingsActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickChangeEmail();
	}

}
