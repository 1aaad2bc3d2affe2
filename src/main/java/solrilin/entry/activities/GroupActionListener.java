package solrilin.entry.activities;

import solrilin.entry.callbacks.PlainCallback;

/**
 * Group callback of the entry manager's list; PlainCallback declares nothing to handle.
 */
class GroupActionListener implements PlainCallback {

    final EntryManagerActivity activity;

    GroupActionListener(EntryManagerActivity activity) {
        this.activity = activity;
    }
}
