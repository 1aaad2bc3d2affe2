/*
 * Debounced click handler made by the settings view binder. Each click that passes the debounce
 * filter runs the activity's onClickSaveName.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSaveNameClickListener extends DebouncingOnClickListener {
    final AccountSettingsActivity$$ViewBinder binder;
    final AccountSettingsActivity activity;
    AccountSaveNameClickListener(AccountSettingsActivity$$ViewBinder binder, AccountSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickSaveName();
    }
}
