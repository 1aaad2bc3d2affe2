/*
 * Forwards a click on a group row to the adapter's listener as onGroupChanged, with the position
 * and group fixed when this listener was built. If the adapter has no listener, the click is
 * ignored.
 */
package solrilin.entry.adapters;

import android.view.View;

import solrilin.entry.models.MGroup;

/**
 * Group click listener
 */
class GroupClickListener implements View.OnClickListener {

    final int position;
    final MGroup group;
    final GroupAdapter adapter;

    /**
     * Group click listener constructor
     */
    GroupClickListener(GroupAdapter adapter, int position, MGroup group) {
        this.adapter = adapter;
        this.position = position;
        this.group = group;
    }

    @Override
    public void onClick(View view) {

        // Trigger group receiver
        if (adapter.listener != null)
            adapter.listener.onGroupChanged(position, group);

    }

}
