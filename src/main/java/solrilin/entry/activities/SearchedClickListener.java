/*
 * Debounced ButterKnife click listener that forwards each accepted tap on the subscription screen
 * to SubscriptionActivity.onClickSearched, ignoring the view.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchedClickListener extends DebouncingOnClickListener {

	final SubscriptionActivity$$ViewBinder viewBinder;

	final SubscriptionActivity activity;

	SearchedClickListener(SubscriptionActivity$$ViewBinder viewBinder,
			SubscriptionActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickSearched();
	}

}
