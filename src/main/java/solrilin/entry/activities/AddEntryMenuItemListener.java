/*
 * Toolbar menu handler for the add entry screen. Add and edit both save the entry and close the
 * screen only when saveEntry returns true; delete asks for confirmation.
 */
package solrilin.entry.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import solrilin.entry.R;

class AddEntryMenuItemListener implements Toolbar.OnMenuItemClickListener {
    final AddEntryActivity activity;
    AddEntryMenuItemListener(AddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.root_add:
            case R.id.root_edit:
                if(activity.saveEntry())
                    activity.finish();
                break;
            case R.id.root_delete:
                // Delete applies only to an entry being edited; with editEntry null the item does
                // nothing.
                if(activity.editEntry != null) {
                    activity.confirmDelete();
                }
                break;
        }
        return false;
    }
}
