package solrilin.entry.adapters;

import android.content.Intent;
import android.view.View;

import solrilin.entry.activities.AddEntryActivity;

/**
 * Entry item long click listener
 */
class EntryItemLongClickListener implements View.OnLongClickListener {

    final PositionViewHolder holder;
    final EDSItemAdapter adapter;

    /**
     * Entry item long click listener constructor
     */
    EntryItemLongClickListener(EDSItemAdapter adapter, PositionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {

        // Skip the next expand check
        holder.setSkipNextExpandCheck(true);

        // Start activity to edit entry
        Intent intent = new Intent(adapter.context, AddEntryActivity.class);
        // Group and child positions are read at click time, so a recycled row edits the entry it
        // now shows.
        intent.putExtra("edit_entry_id", adapter.groups.get(holder.getGroupPosition())
                .getEntries().get(holder.childPosition).getId());
        adapter.context.startActivity(intent);

        // Consume the long click
        return true;

    }

}
