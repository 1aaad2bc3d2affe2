/*
 * Debounced ButterKnife click listener that forwards each accepted tap to MainActivity.onClickAdd
 * and ignores the clicked view.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {

	final MainActivity$$ViewBinder viewBinder;

	final MainActivity activity;

	AddClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickAdd();
	}

}
