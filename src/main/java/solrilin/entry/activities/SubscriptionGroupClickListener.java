/*
 * Group header click handler. Returning true consumes the click, so a group with no entries cannot
 * expand; groups with entries use the list's default behaviour.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.ExpandableListView;

class SubscriptionGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SubscriptionEntryListActivity activity;
    SubscriptionGroupClickListener(SubscriptionEntryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view,
            int groupPosition, long id) {
        if(activity.groups.get(groupPosition).getEntries().size() == 0)
            return true;
        return false;
    }
}
