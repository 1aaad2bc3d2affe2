/*
 * Turns a tap in the main screen's filter popup into a list refresh: four rows call filterByType
 * with an entry type, and one row calls refreshList directly with its favorites flag set.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.AdapterView;

import solrilin.entry.models.MEntry;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;

	FilterItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// Position 1 lists the favorites of every type; positions 0, 2, 3 and 4 filter by type.
		switch (position) {
		case 0:
			activity.filterByType(MEntry.TYPE_ALL);
			break;
		case 1:
			activity.refreshList("", MEntry.TYPE_ALL, true);
			break;
		case 2:
			activity.filterByType(MEntry.TYPE_SMS);
			break;
		case 3:
			activity.filterByType(MEntry.TYPE_CALL);
			break;
		case 4:
			activity.filterByType(MEntry.TYPE_WEB);
			break;
		}

		// Runs for every position, even one outside 0 to 4 that changes nothing, so any tap closes
		// the popup.
		activity.filterPopup.dismiss();
	}

}
