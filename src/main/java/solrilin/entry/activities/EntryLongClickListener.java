/*
 * Opens the per-entry action dialog when a row of the main list is long-pressed, sending its
 * choices to an EntryDialogListener.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import solrilin.entry.dialogs.EntryLongClickDialog;

class EntryLongClickListener implements AdapterView.OnItemLongClickListener {

	final MainActivity activity;

	EntryLongClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view,
			int position, long id) {

		// The id is a packed expandable-list position; only child rows, which are entries, open
		// the dialog, and group headers are skipped.
		int type = ExpandableListView.getPackedPositionType(id);
		if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
			int groupPosition = ExpandableListView.getPackedPositionGroup(id);
			int childPosition = ExpandableListView.getPackedPositionChild(id);

			EntryLongClickDialog dialog = new EntryLongClickDialog(activity
					.getContext(), activity.groups.get(groupPosition)
					.getEntries().get(childPosition), new EntryDialogListener(this));
			dialog.create();
			dialog.show();
		}

		// Returning true even for a group header consumes the long press, so no other long-click
		// handling runs.
		return true;
	}

}
