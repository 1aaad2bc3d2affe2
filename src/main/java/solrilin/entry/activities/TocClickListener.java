/*
 * Debounced ButterKnife click listener that forwards each accepted tap on the settings screen to
 * SettingsActivity.onClickTOC, ignoring the view.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TocClickListener extends DebouncingOnClickListener {

	final SettingsActivity$$ViewBinder viewBinder;

	final SettingsActivity activity;

	TocClickListener(SettingsActivity$$ViewBinder viewBinder,
			SettingsActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickTOC();
	}

}
