/*
 * List row click handler that opens the entries of the subscription at the tapped position in the
 * activity's subscriptions list.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.AdapterView;

class SubscriptionItemClickListener implements AdapterView.OnItemClickListener {
    final SubscriptionActivity activity;
    SubscriptionItemClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.openEntries(activity.subscriptions.get(position));
    }
}
