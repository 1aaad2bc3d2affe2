package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the create-account tap to onClickCreateAccount; rapid
 * repeats are dropped.
 */
class LoginButtonListener extends DebouncingOnClickListener {

	final LoginActivity$$ViewBinder viewBinder;

	final LoginActivity activity;

	LoginButtonListener(LoginActivity$$ViewBinder viewBinder,
			LoginActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickCreateAccount();
	}

}
