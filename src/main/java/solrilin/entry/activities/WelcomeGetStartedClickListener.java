/*
 * Debounced click handler from the welcome view binder. Each click that passes the filter calls
 * the activity's onClickGetStarted.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeGetStartedClickListener extends DebouncingOnClickListener {
    final WelcomeActivity$$ViewBinder binder;
    final WelcomeActivity activity;
    WelcomeGetStartedClickListener(WelcomeActivity$$ViewBinder binder, WelcomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickGetStarted();
    }
}
