/*
 * Debounced click handler made by the subscription view binder. Each accepted click runs the
 * activity's onClickSearch.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscriptionSearchClickListener extends DebouncingOnClickListener {
    final SubscriptionActivity$$ViewBinder binder;
    final SubscriptionActivity activity;
    SubscriptionSearchClickListener(SubscriptionActivity$$ViewBinder binder, SubscriptionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickSearch();
    }
}
