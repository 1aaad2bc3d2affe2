/*
 * Click handler built by the settings view binder. DebouncingOnClickListener filters rapid repeat
 * clicks, and each accepted click calls the activity's onClickSaveEmail.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSaveEmailClickListener extends DebouncingOnClickListener {
    final AccountSettingsActivity$$ViewBinder binder;
    final AccountSettingsActivity activity;
    AccountSaveEmailClickListener(AccountSettingsActivity$$ViewBinder binder, AccountSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickSaveEmail();
    }
}
