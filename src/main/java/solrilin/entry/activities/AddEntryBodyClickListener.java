/*
 * Debounced click handler from the add entry view binder. It passes the clicked view to the
 * activity's onClickOptionBody.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEntryBodyClickListener extends DebouncingOnClickListener {
    final AddEntryActivity$$ViewBinder binder;
    final AddEntryActivity activity;
    AddEntryBodyClickListener(AddEntryActivity$$ViewBinder binder, AddEntryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickOptionBody(v);
    }
}
