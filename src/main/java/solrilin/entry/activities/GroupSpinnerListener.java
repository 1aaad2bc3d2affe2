/*
 * Keeps the add-entry screen's chosen group in step with a spinner by using the selected position
 * as an index into a group list given at construction.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import solrilin.entry.models.MGroup;

class GroupSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddEntryActivity activity;
    /**
     * Its order must match the spinner's positions.
     */
    final List<MGroup> groups;

    GroupSpinnerListener(AddEntryActivity activity, List<MGroup> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A position at or beyond the list's size throws, so the spinner must show these groups
        // and no more.
        this.activity.group = this.groups.get(position);
    }

    /**
     * Clearing the selection leaves the last chosen group in place on the screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
