/*
 * Returns true for a group with zero entries, which consumes the tap so an empty group header does
 * not expand on click.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {

	final MainActivity activity;

	GroupClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View view,
			int groupPosition, long id) {
		return activity.groups.get(groupPosition).getEntries().size() == 0;
	}

}
