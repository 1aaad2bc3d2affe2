package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler forwarding taps to onClickTOC; rapid repeat taps are ignored.
 */
class TocClickListener2 extends DebouncingOnClickListener {

	final SettingsActivity$$ViewBinder viewBinder;

	final SettingsActivity activity;

	TocClickListener2(SettingsActivity$$ViewBinder viewBinder,
			SettingsActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickTOC();
	}

}
