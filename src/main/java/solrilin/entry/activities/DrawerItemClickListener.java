package solrilin.entry.activities;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;

	DrawerItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// Position 1 resets the list instead of filtering; positions 0, 2, 3 and 4 map to type
		// filters -1, 0, 1 and 2.
		switch (position) {
		case 0:
			activity.filterByType(-1);
			break;
		case 1:
			activity.refreshList("", -1, true);
			break;
		case 2:
			activity.filterByType(0);
			break;
		case 3:
			activity.filterByType(1);
			break;
		case 4:
			activity.filterByType(2);
			break;
		}

		activity.filterPopup.dismiss();
	}

}
