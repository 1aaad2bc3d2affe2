/*
 * Tapping an entry in a subscription's expandable list launches it. With the is_single_sim
 * preference set, it goes straight to the SMS confirmation; otherwise the confirm dialog opens.
 * Each tap also logs an analytics event.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.ExpandableListView;

import solrilin.entry.AppController;
import solrilin.entry.R;

class SubscriptionChildClickListener implements ExpandableListView.OnChildClickListener {
    final SubscriptionEntryListActivity activity;
    SubscriptionChildClickListener(SubscriptionEntryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view,
            int groupPosition, int childPosition, long id) {
        // The preference defaults to false, so the confirm dialog is used when it was never set.
        if (AppController.preferences.getPreferences().getBoolean("is_single_sim", false))
            activity.entryLauncher.confirmSendSms(activity.getActivity(),
                    activity.groups.get(groupPosition).getEntries().get(childPosition));
        else
            activity.entryLauncher.showConfirmDialog(activity.getActivity(),
                    activity.groups.get(groupPosition).getEntries().get(childPosition));

        activity.trackEvent(R.string.category_subscription,
                R.string.action_subscription_entry_use);

        return true;
    }
}
