/*
 * Opens the main screen's navigation drawer from the left edge, first hiding the keyboard attached
 * to the search field.
 */
package solrilin.entry.activities;

import android.view.Gravity;
import android.view.View;

class DrawerOpenClickListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerOpenClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.hideKeyboard(activity.et_search);
		activity.dl_drawer_layout.openDrawer(Gravity.LEFT);
	}

}
