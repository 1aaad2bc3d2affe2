/*
 * Handles a tap on an entry row of the main expandable list. It finds the entry by group and child
 * position in activity.groups, then calls helper.confirmSendSms when the stored is_single_sim
 * preference is true and helper.showConfirmDialog otherwise, and finally logs an entry-use
 * analytics event.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.ExpandableListView;

import solrilin.entry.AppController;
import solrilin.entry.R;

class ChildClickListener implements ExpandableListView.OnChildClickListener {

	final MainActivity activity;

	ChildClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view,
			int groupPosition, int childPosition, long id) {
		if (AppController.preferences
				.getPreferences().getBoolean("is_single_sim", false)) {
			activity.helper.confirmSendSms(activity.getActivity(), 
					activity.groups.get(groupPosition).getEntries().get(childPosition));
		} else {
			activity.helper.showConfirmDialog(activity
					.getActivity(), 
					activity.groups.get(groupPosition).getEntries().get(childPosition));
		}
		activity.trackEvent(R.string.category_entry,
				R.string.action_entry_use);
		// Returning true marks the click as handled, so the list does no default processing for
		// it.
		return true;
	}

}
