package solrilin.entry.adapters;

import android.view.View;

/**
 * Group long click listener
 */
class GroupLongClickListener implements View.OnLongClickListener {

    final int position;
    final GroupAdapter adapter;

    /**
     * Group long click listener constructor
     */
    GroupLongClickListener(GroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The long press is consumed only when the adapter has a listener to report it to.
     */
    @Override
    public boolean onLongClick(View view) {

        // Trigger group long click receiver
        if (adapter.longClickListener != null) {
            adapter.longClickListener.onLongClick(view, position);
            return true;
        }
        return false;

    }

}
