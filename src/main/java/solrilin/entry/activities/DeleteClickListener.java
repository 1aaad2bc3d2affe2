/*
 * Dialog button handler that deletes the entry being edited, removes it from the add-entry screen,
 * logs a delete event and then closes that screen, in that order.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;

import solrilin.entry.R;

class DeleteClickListener implements DialogInterface.OnClickListener {
    final AddEntryActivity activity;

    DeleteClickListener(AddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.editEntry.delete();
        this.activity.removeEntry(this.activity.editEntry);
        this.activity.trackEvent(R.string.category_entry, R.string.action_entry_delete);
        this.activity.finish();
    }
}
