// Part of the stand-in for advrecyclerview (no support-library build is served): the adapter that
// RecyclerViewExpandableItemManager.createWrappedAdapter returns. It shows every group and, under
// an expanded group, its children as one list of rows, and carries out the drags of
// RecyclerViewDragDropManager: the row moves while dragging, the wrapped adapter is told on drop.
package com.h6ah4i.android.widget.advrecyclerview.expandable;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpandableWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Expand-state flag of an expanded group's holder. */
    static final int STATE_FLAG_IS_EXPANDED = 4;

    /** A shown row: a group (child -1) or one of its children, by positions in the wrapped adapter. */
    private static final class Row {
        final int group;
        final int child;

        Row(int group, int child) {
            this.group = group;
            this.child = child;
        }
    }

    private final RecyclerViewExpandableItemManager manager;
    private final AbstractExpandableItemAdapter adapter;
    /** Ids of the expanded groups, so that expansion follows a group when it moves. */
    private final Set<Long> expandedGroupIds = new HashSet<>();
    private final List<Row> rows = new ArrayList<>();

    /** The row being dragged, null when none; the wrapped data is not changed until the drop. */
    private Row dragged;
    private ItemDraggableRange dragRange;
    private boolean dragMoved;

    ExpandableWrapperAdapter(RecyclerViewExpandableItemManager manager, AbstractExpandableItemAdapter adapter) {
        this.manager = manager;
        this.adapter = adapter;
        setHasStableIds(adapter.hasStableIds());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dragged = null;
                refresh();
            }
        });
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            rows.add(new Row(group, -1));
            if (isExpanded(group))
                for (int child = 0; child < adapter.getChildCount(group); child++)
                    rows.add(new Row(group, child));
        }
    }

    private void refresh() {
        buildRows();
        notifyDataSetChanged();
    }

    private boolean isExpanded(int group) {
        return expandedGroupIds.contains(adapter.getGroupId(group));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    // Ids and view types keep groups and children apart in their lowest bit.

    @Override
    public long getItemId(int position) {
        Row row = rows.get(position);
        if (row.child < 0)
            return adapter.getGroupId(row.group) << 1;
        return (adapter.getChildId(row.group, row.child) << 1) | 1;
    }

    @Override
    public int getItemViewType(int position) {
        Row row = rows.get(position);
        if (row.child < 0)
            return adapter.getGroupItemViewType(row.group) << 1;
        return (adapter.getChildItemViewType(row.group, row.child) << 1) | 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ((viewType & 1) == 0)
            return adapter.onCreateGroupViewHolder(parent, viewType >> 1);
        return adapter.onCreateChildViewHolder(parent, viewType >> 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        int viewType = getItemViewType(position) >> 1;
        if (holder instanceof ExpandableItemViewHolder)
            ((ExpandableItemViewHolder) holder).setExpandStateFlags(
                    row.child < 0 && isExpanded(row.group) ? STATE_FLAG_IS_EXPANDED : 0);
        if (row.child < 0)
            adapter.onBindGroupViewHolder(holder, row.group, viewType);
        else
            adapter.onBindChildViewHolder(holder, row.group, row.child, viewType);
    }

    /**
     * A tap at (x, y), in the item view's coordinates: expands or collapses a tapped group when the
     * wrapped adapter allows it.
     */
    void onTap(RecyclerView.ViewHolder holder, int x, int y) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || rows.get(position).child >= 0)
            return;
        int group = rows.get(position).group;
        boolean expand = !isExpanded(group);
        if (!adapter.onCheckCanExpandOrCollapseGroup(holder, group, x, y, expand))
            return;

        if (expand)
            expandedGroupIds.add(adapter.getGroupId(group));
        else
            expandedGroupIds.remove(adapter.getGroupId(group));
        int childCount = adapter.getChildCount(group);
        buildRows();
        notifyItemChanged(position);
        if (expand)
            notifyItemRangeInserted(position + 1, childCount);
        else
            notifyItemRangeRemoved(position + 1, childCount);
        manager.onGroupToggled(group, expand);
    }

    /**
     * Starts a drag of the holder's row when the wrapped adapter is an
     * ExpandableDraggableItemAdapter that allows a drag from (x, y), in the item view's
     * coordinates; returns whether it started. While a group is dragged, only the groups are shown.
     */
    public boolean startDrag(RecyclerView.ViewHolder holder, int x, int y) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof ExpandableDraggableItemAdapter))
            return false;
        ExpandableDraggableItemAdapter draggable = (ExpandableDraggableItemAdapter) adapter;
        Row row = rows.get(position);
        if (row.child < 0) {
            if (!draggable.onCheckGroupCanStartDrag(holder, row.group, x, y))
                return false;
            dragRange = draggable.onGetGroupItemDraggableRange(holder, row.group);
            for (int i = rows.size() - 1; i >= 0; i--)
                if (rows.get(i).child >= 0) {
                    rows.remove(i);
                    notifyItemRemoved(i);
                }
        } else {
            if (!draggable.onCheckChildCanStartDrag(holder, row.group, row.child, x, y))
                return false;
            dragRange = draggable.onGetChildItemDraggableRange(holder, row.group, row.child);
        }
        dragged = row;
        dragMoved = false;
        return true;
    }

    /**
     * Moves the dragged row from one position to another, as RecyclerView.Adapter.notifyItemMoved
     * does. A moved child goes into the group above its new place. Returns false, moving nothing,
     * where the draggable range (group positions) does not allow it.
     */
    public boolean moveDragged(int from, int to) {
        if (dragged == null || from < 0 || to < 0 || from >= rows.size() || to >= rows.size()
                || rows.get(from) != dragged)
            return false;
        List<Row> order = new ArrayList<>(rows);
        order.add(to, order.remove(from));
        int group = dragged.child < 0 ? to : (to == 0 ? -1 : order.get(groupRowAbove(order, to)).group);
        if (group < 0 || (dragRange != null && !dragRange.contains(group)))
            return false;
        rows.clear();
        rows.addAll(order);
        notifyItemMoved(from, to);
        dragMoved = true;
        return true;
    }

    /**
     * Ends the drag: tells the wrapped adapter where the dragged group or child went, then shows
     * its data afresh. A group that received a child is expanded.
     */
    public void endDrag() {
        Row row = dragged;
        dragged = null;
        if (row == null)
            return;
        if (dragMoved) {
            ExpandableDraggableItemAdapter draggable = (ExpandableDraggableItemAdapter) adapter;
            int position = rows.indexOf(row);
            if (row.child < 0) {
                if (position != row.group)
                    draggable.onMoveGroupItem(row.group, position);
            } else {
                int groupRow = groupRowAbove(rows, position);
                int toGroup = rows.get(groupRow).group;
                int toChild = position - groupRow - 1;
                if (toGroup != row.group || toChild != row.child)
                    draggable.onMoveChildItem(row.group, row.child, toGroup, toChild);
                expandedGroupIds.add(adapter.getGroupId(toGroup));
            }
        }
        refresh();
    }

    private static int groupRowAbove(List<Row> order, int position) {
        int i = position;
        while (order.get(i).child >= 0)
            i--;
        return i;
    }
}
