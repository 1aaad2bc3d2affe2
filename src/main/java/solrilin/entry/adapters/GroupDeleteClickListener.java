/*
 * Forwards a click on a group's delete control to the adapter's listener as onGroupRemoved, with
 * the position and group captured when this listener was created. If the adapter has no listener,
 * nothing happens.
 */
package solrilin.entry.adapters;

import android.view.View;

import solrilin.entry.models.MGroup;

/**
 * Group delete click listener
 */
class GroupDeleteClickListener implements View.OnClickListener {

    final int position;
    final MGroup group;
    final GroupAdapter adapter;

    /**
     * Group delete click listener constructor
     */
    GroupDeleteClickListener(GroupAdapter adapter, int position, MGroup group) {
        this.adapter = adapter;
        this.position = position;
        this.group = group;
    }

    @Override
    public void onClick(View view) {

        // Trigger group delete receiver
        if (adapter.listener != null)
            adapter.listener.onGroupRemoved(position, group);

    }

}
