/*
 * Handles the one-shot read of one subscribed user's record during login, with one instance per
 * subscription. Each result becomes an MSubscription owned by the logged-in uid and keyed by the
 * record key, and is queued in pendingSubscriptions. Once the queue reaches the expected count,
 * the listener sets syncSubscriptions and calls finishLogin. Cancellation shows a toast for
 * network errors, hides progress and resets sync flags.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Map;

import solrilin.entry.R;
import solrilin.entry.models.MSubscription;

class SubscriptionDataListener implements ValueEventListener {

	final LoginUserDataListener parent;

	final long count;

	SubscriptionDataListener(LoginUserDataListener parent, long count) {
		this.parent = parent;
		this.count = count;
	}

	@Override
	public void onCancelled(FirebaseError firebaseError) {
		switch (firebaseError.getCode()) {
		case FirebaseError.NETWORK_ERROR:
			parent.parent.activity.showToastRes(R.string.error_no_internet,
					Toast.LENGTH_SHORT);
			break;
		}

		firebaseError.toException().printStackTrace();

		parent.parent.activity.hideProgress();
		parent.parent.activity.resetSyncFlags();
	}

	@Override
	public void onDataChange(DataSnapshot subscriptionDataSnap) {
		MSubscription subscription = new MSubscription();
		Map subscriptionData = subscriptionDataSnap.getValue(Map.class);

		subscription.setOwner(parent.uid);
		subscription.setUid((String) subscriptionData.get("uid"));
		subscription.setName((String) subscriptionData.get("name"));
		subscription.setEmail((String) subscriptionData.get("email"));
		subscription.setUkey(subscriptionDataSnap.getKey());

		parent.parent.activity.pendingSubscriptions.add(subscription);

		// With count 3, the first two arrivals only queue; the third makes the size 3 and triggers
		// finishLogin.
		if (parent.parent.activity.pendingSubscriptions.size() >= count) {
			parent.parent.activity.syncSubscriptions = true;
			parent.parent.activity.finishLogin(parent.uid);
		}
	}

}
