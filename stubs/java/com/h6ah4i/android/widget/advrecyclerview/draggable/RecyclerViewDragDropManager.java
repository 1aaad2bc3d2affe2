// Stand-in for advrecyclerview's draggable.RecyclerViewDragDropManager (no support-library build
// is served): a touch that goes down where the adapter allows a drag (its handle) and then moves
// beyond the touch slop drags that row: the row moves through the list with the finger, and on
// lifting the expandable wrapper adapter tells its adapter where the group or child went.
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableWrapperAdapter;

public class RecyclerViewDragDropManager {
    private ExpandableWrapperAdapter wrapper;

    /**
     * The adapter must be the one made by RecyclerViewExpandableItemManager.createWrappedAdapter;
     * it is returned as it is.
     */
    public RecyclerView.Adapter createWrappedAdapter(RecyclerView.Adapter adapter) {
        wrapper = (ExpandableWrapperAdapter) adapter;
        return adapter;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        final int slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            /** The row touched down on, until the touch moves or lifts. */
            private RecyclerView.ViewHolder touched;
            /** The row being dragged. */
            private RecyclerView.ViewHolder dragged;
            private float downY;
            private int localX;
            private int localY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    View view = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = view != null && rv.getAdapter() == wrapper ? rv.getChildViewHolder(view) : null;
                    if (touched != null) {
                        downY = e.getY();
                        localX = (int) (e.getX() - view.getLeft() - view.getTranslationX() + .5f);
                        localY = (int) (e.getY() - view.getTop() - view.getTranslationY() + .5f);
                    }
                } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && touched != null
                        && Math.abs(e.getY() - downY) > slop) {
                    if (wrapper.startDrag(touched, localX, localY)) {
                        dragged = touched;
                        moveTo(rv, e.getY());
                    }
                    touched = null;
                    return dragged != null;
                } else if (e.getActionMasked() != MotionEvent.ACTION_MOVE) {
                    touched = null;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (dragged == null)
                    return;
                if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    moveTo(rv, e.getY());
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    dragged = null;
                    wrapper.endDrag();
                }
            }

            /**
             * Moves the dragged row past the rows that the finger at y has gone past: down past a
             * row once y reaches where the dragged row would then start, up past a row once y is
             * above where the dragged row would then end. Waits for each move to be laid out.
             */
            private void moveTo(RecyclerView rv, float y) {
                if (rv.isLayoutRequested() || rv.hasPendingAdapterUpdates())
                    return;
                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                View view = dragged.itemView;
                int from = dragged.getLayoutPosition();
                int to = from;
                if (y >= view.getBottom()) {
                    int top = view.getTop();
                    View next;
                    while ((next = layoutManager.findViewByPosition(to + 1)) != null && y >= top + next.getHeight()) {
                        top += next.getHeight();
                        to++;
                    }
                } else if (y < view.getTop()) {
                    View previous;
                    while ((previous = layoutManager.findViewByPosition(to - 1)) != null && y < previous.getTop() + view.getHeight())
                        to--;
                }
                // As far as the draggable range allows.
                for (; to != from; to += to > from ? -1 : 1)
                    if (wrapper.moveDragged(from, to))
                        break;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }
}
