package solrilin.entry.adapters;

import android.content.Intent;
import android.view.View;

import solrilin.entry.GroupIdHelper;
import solrilin.entry.activities.GroupActivity;
import solrilin.entry.models.MGroup;

/**
 * Group item long click listener
 */
class GroupItemLongClickListener implements View.OnLongClickListener {

    final EDSItemAdapter$GroupViewHolder holder;
    final EDSItemAdapter adapter;

    /**
     * Group item long click listener constructor
     */
    GroupItemLongClickListener(EDSItemAdapter adapter, EDSItemAdapter$GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The group is read at click time from the holder's current position. Returning false for the
     * "Others" group leaves the long click unconsumed.
     */
    @Override
    public boolean onLongClick(View view) {

        // Get group
        MGroup group = adapter.groups.get(holder.getGroupPosition());

        // The "Others" group can't be edited
        if (group.getMD5ID().equalsIgnoreCase(
                GroupIdHelper.md5(MGroup.KEY_NO_GROUP)))
            return false;

        // Skip the next expand check
        holder.setSkipNextExpandCheck(true);

        // Start activity to edit group
        Intent intent = new Intent(adapter.context, GroupActivity.class);
        // The activity finds the group to edit through its id under "edit_group_id".
        intent.putExtra("edit_group_id", group.getId());
        adapter.context.startActivity(intent);

        // Consume the long click
        return true;

    }

}
