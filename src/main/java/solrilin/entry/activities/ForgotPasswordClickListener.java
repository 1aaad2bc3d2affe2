/*
 * Debounced ButterKnife click listener that forwards each accepted tap on the login screen to
 * LoginActivity.onClickForgotPassword.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {

	final LoginActivity$$ViewBinder viewBinder;

	final LoginActivity activity;

	ForgotPasswordClickListener(LoginActivity$$ViewBinder viewBinder,
			LoginActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickForgotPassword();
	}

}
