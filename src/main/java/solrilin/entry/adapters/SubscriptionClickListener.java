/*
 * Reports a tap on a row's unsubscribe button to the manager adapter's listener as
 * onSubscriptionChanged. It passes the position and subscription captured when getView built it.
 * If the adapter has no listener, the tap does nothing.
 */
package solrilin.entry.adapters;

import android.view.View;

import solrilin.entry.models.MSubscription;

/**
 * Subscription click listener
 */
class SubscriptionClickListener implements View.OnClickListener {

    final SubscriptionManagerAdapter adapter;
    final int position;
    final MSubscription subscription;

    /**
     * Subscription click listener constructor
     */
    SubscriptionClickListener(SubscriptionManagerAdapter adapter, int position, MSubscription subscription) {
        this.adapter = adapter;
        this.position = position;
        this.subscription = subscription;
    }

    @Override
    public void onClick(View view) {

        // Trigger subscription changed receiver
        if (adapter.listener != null)
            adapter.listener.onSubscriptionChanged(position, subscription);

    }

}
