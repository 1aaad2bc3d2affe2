package solrilin.entry.activities;

import solrilin.entry.callbacks.ExtraCallback;

/**
 * Entry callback of the entry manager's list; ExtraCallback declares nothing to handle.
 */
class EntryActionListener implements ExtraCallback {

    final EntryManagerActivity activity;

    EntryActionListener(EntryManagerActivity activity) {
        this.activity = activity;
    }
}
