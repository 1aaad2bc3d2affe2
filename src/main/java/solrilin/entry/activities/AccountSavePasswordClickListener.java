/*
 * Click handler created by the settings view binder. Rapid repeat taps are filtered by
 * DebouncingOnClickListener, and each accepted one calls onClickSavePassword on the activity.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSavePasswordClickListener extends DebouncingOnClickListener {
    final AccountSettingsActivity$$ViewBinder binder;
    final AccountSettingsActivity activity;
    AccountSavePasswordClickListener(AccountSettingsActivity$$ViewBinder binder, AccountSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickSavePassword();
    }
}
