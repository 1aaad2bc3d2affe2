/*
 * Debounced ButterKnife click listener that forwards each accepted tap to
 * SettingsActivity.onClickAbout, whichever view was clicked.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {

	final SettingsActivity$$ViewBinder viewBinder;

	final SettingsActivity activity;

	AboutClickListener(SettingsActivity$$ViewBinder viewBinder,
			SettingsActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickAbout();
	}
}
