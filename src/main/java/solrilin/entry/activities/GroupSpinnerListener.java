package solrilin.entry.activities;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import solrilin.entry.models.MGroup;

class GroupSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddEntryActivity activity;
    /**
     * Raw list; its order must match the spinner's positions and every element must be an MGroup.
     */
    final List groups;

    GroupSpinnerListener(AddEntryActivity activity, List groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        this.activity.group = (MGroup) this.groups.get(i);
    }

    /**
     * Leaves the previously selected group in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
