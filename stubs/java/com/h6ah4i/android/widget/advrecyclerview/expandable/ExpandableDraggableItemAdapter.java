// Stand-in for advrecyclerview's expandable.ExpandableDraggableItemAdapter (no support-library
// build is served): what an expandable adapter answers so that its groups and children can be
// dragged. Coordinates are those of the holder's item view.
package com.h6ah4i.android.widget.advrecyclerview.expandable;

import android.support.v7.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

public interface ExpandableDraggableItemAdapter {
    boolean onCheckGroupCanStartDrag(RecyclerView.ViewHolder holder, int groupPosition, int x, int y);

    boolean onCheckChildCanStartDrag(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int x, int y);

    /** Group positions the group may be moved to; null for any. */
    ItemDraggableRange onGetGroupItemDraggableRange(RecyclerView.ViewHolder holder, int groupPosition);

    /** Group positions the child may be moved into; null for any. */
    ItemDraggableRange onGetChildItemDraggableRange(RecyclerView.ViewHolder holder, int groupPosition, int childPosition);

    void onMoveGroupItem(int fromGroupPosition, int toGroupPosition);

    void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition);
}
