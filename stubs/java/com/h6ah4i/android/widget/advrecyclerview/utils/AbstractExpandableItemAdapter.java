// Stand-in for advrecyclerview's utils.AbstractExpandableItemAdapter (no support-library build is
// served): an adapter of groups and their children. It is never set on a RecyclerView itself;
// RecyclerViewExpandableItemManager.createWrappedAdapter wraps it into one list of rows.
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class AbstractExpandableItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract long getGroupId(int groupPosition);

    public abstract long getChildId(int groupPosition, int childPosition);

    public abstract int getGroupItemViewType(int groupPosition);

    public abstract int getChildItemViewType(int groupPosition, int childPosition);

    public abstract RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType);

    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType);

    /**
     * Whether a tap at (x, y), in the coordinates of the holder's item view, expands (expand true)
     * or collapses the group.
     */
    public abstract boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand);

    // The wrapper adapter shows the rows; these are never used.

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("use createWrappedAdapter");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw new UnsupportedOperationException("use createWrappedAdapter");
    }
}
