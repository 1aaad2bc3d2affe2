/*
 * Debounced ButterKnife click listener that forwards each accepted tap on the main screen to
 * MainActivity.onClickNoEntry, ignoring the view.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoEntryClickListener extends DebouncingOnClickListener {

	final MainActivity$$ViewBinder viewBinder;

	final MainActivity activity;

	NoEntryClickListener(MainActivity$$ViewBinder viewBinder,
			MainActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickNoEntry();
	}

}
