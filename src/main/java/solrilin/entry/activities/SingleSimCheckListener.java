/*
 * Forwards check changes of the single-SIM box to SettingsActivity.onCheckChangedSingleSim
 * together with the new checked state.
 */
package solrilin.entry.activities;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

import solrilin.entry.views.ThemeCheckBox;

class SingleSimCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SettingsActivity$$ViewBinder viewBinder;

	final SettingsActivity activity;

	final ButterKnife.Finder finder;

	SingleSimCheckListener(SettingsActivity$$ViewBinder viewBinder,
			SettingsActivity target, ButterKnife.Finder finder) {
		this.viewBinder = viewBinder;
		this.activity = target;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// castParam casts the button to ThemeCheckBox; the method names and indices only identify
		// the parameter in its message if the cast fails.
		activity
				.onCheckChangedSingleSim(finder
						.<ThemeCheckBox>castParam(button, "onCheckedChanged", 0,
								"onCheckChangedSingleSim", 0), isChecked);
	}

}
