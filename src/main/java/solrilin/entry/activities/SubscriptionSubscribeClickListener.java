/*
 * Click handler built by the subscription view binder. DebouncingOnClickListener drops rapid
 * repeats, and each remaining click calls the activity's onClickSubscribe.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscriptionSubscribeClickListener extends DebouncingOnClickListener {
    final SubscriptionActivity$$ViewBinder binder;
    final SubscriptionActivity activity;

    SubscriptionSubscribeClickListener(SubscriptionActivity$$ViewBinder binder, SubscriptionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickSubscribe();
    }
}
