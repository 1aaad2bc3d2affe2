/*
 * Click handler made by the add entry view binder. Each debounced click hands its view to the
 * activity's onClickOptionGroup.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEntryGroupClickListener extends DebouncingOnClickListener {
    final AddEntryActivity$$ViewBinder binder;
    final AddEntryActivity activity;
    AddEntryGroupClickListener(AddEntryActivity$$ViewBinder binder, AddEntryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickOptionGroup(v);
    }
}
