/*
 * Forwards every radio-group selection change to the add-entry screen, passing the checked
 * button's id so that screen can show the fields for that entry type.
 */
package solrilin.entry.activities;

import android.widget.RadioGroup;

class AddEntryCheckListener implements RadioGroup.OnCheckedChangeListener {

    final AddEntryActivity activity;

    AddEntryCheckListener(AddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.activity.showTypeFields(checkedId);
    }
}
