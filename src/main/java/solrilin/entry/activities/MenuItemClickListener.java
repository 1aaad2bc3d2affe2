/*
 * Handles a popup menu tied to one text field on the add-entry screen: one item opens the advanced
 * input for that field and another empties it.
 */
package solrilin.entry.activities;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.EditText;

import solrilin.entry.R;

class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final AddEntryActivity activity;
    final EditText text;

    MenuItemClickListener(AddEntryActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_advance_option_add:
                this.activity.openAdvanceInput(this.text);
                break;
            case R.id.menu_advance_option_clear:
                this.text.setText("");
                break;
        }
        // Items other than these two do nothing, and false is returned in every case.
        return false;
    }
}
