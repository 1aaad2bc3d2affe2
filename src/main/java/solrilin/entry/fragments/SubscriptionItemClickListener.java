/*
 * Opens the entry list for one subscription row. When there is no connection and the row's stored
 * entry count is zero, it shows a toast saying no offline data exists instead.
 */
package solrilin.entry.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.activities.SubscriptionEntryListActivity;
import solrilin.entry.models.MSubscription;

class SubscriptionItemClickListener implements View.OnClickListener {
  final NavigationDrawerFragment fragment;
  final int size;
  final MSubscription subscription;

  SubscriptionItemClickListener(NavigationDrawerFragment fragment, int size,
      MSubscription subscription) {
    this.fragment = fragment;
    this.size = size;
    this.subscription = subscription;
  }

  @Override
  public void onClick(View view) {
    // Offline, a subscription can only be opened if entries are stored for it.
    if (!AppController.connected && size <= 0) {
      fragment.showToastResource(R.string.error_subscription_no_offline_data, Toast.LENGTH_SHORT);

    } else {
      Intent intent = new Intent(fragment.getActivity(), SubscriptionEntryListActivity.class);
      Bundle extras = new Bundle();
      // The subscription is passed whole as a Serializable extra under the key subscription, so
      // MSubscription has to be Serializable.
      extras.putSerializable("subscription", subscription);
      intent.putExtras(extras);
      fragment.startActivity(intent);
    }
  }
}
