/*
 * Dialog button listener that runs EntryActions.openEntry for its entry when the positive button
 * is pressed; any other button does nothing here.
 */
package solrilin.entry.core;

import android.content.DialogInterface;

import solrilin.entry.models.MEntry;

class OpenEntryClickListener implements DialogInterface.OnClickListener {
    final EntryActions owner;
    final MEntry entry;

    OpenEntryClickListener(EntryActions owner, MEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                owner.openEntry(entry);
                break;
        }
    }
}
