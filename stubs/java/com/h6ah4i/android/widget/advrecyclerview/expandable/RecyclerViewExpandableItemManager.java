// Stand-in for advrecyclerview's expandable.RecyclerViewExpandableItemManager (no support-library
// build is served): wraps an AbstractExpandableItemAdapter into one list of rows and expands or
// collapses a group when its row is tapped and the adapter allows it.
package com.h6ah4i.android.widget.advrecyclerview.expandable;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

public class RecyclerViewExpandableItemManager {

    public interface OnGroupExpandListener {
        void onGroupExpand(int groupPosition, boolean fromUser);
    }

    public interface OnGroupCollapseListener {
        void onGroupCollapse(int groupPosition, boolean fromUser);
    }

    private OnGroupExpandListener expandListener;
    private OnGroupCollapseListener collapseListener;
    private ExpandableWrapperAdapter wrapper;

    /**
     * The saved state is not read: every group starts collapsed.
     */
    public RecyclerViewExpandableItemManager(Parcelable savedState) {
    }

    public void setOnGroupExpandListener(OnGroupExpandListener listener) {
        this.expandListener = listener;
    }

    public void setOnGroupCollapseListener(OnGroupCollapseListener listener) {
        this.collapseListener = listener;
    }

    /**
     * The adapter must be an AbstractExpandableItemAdapter.
     */
    public RecyclerView.Adapter createWrappedAdapter(RecyclerView.Adapter adapter) {
        wrapper = new ExpandableWrapperAdapter(this, (AbstractExpandableItemAdapter) adapter);
        return wrapper;
    }

    /**
     * Watches the list's touches for taps: a touch that lifts within the touch slop of where it
     * went down.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        final int slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float downX;
            private float downY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = e.getX();
                    downY = e.getY();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(e.getX() - downX) <= slop && Math.abs(e.getY() - downY) <= slop) {
                    View view = rv.findChildViewUnder(e.getX(), e.getY());
                    if (view != null && rv.getAdapter() == wrapper)
                        wrapper.onTap(rv.getChildViewHolder(view),
                                (int) (e.getX() - view.getLeft() - view.getTranslationX() + .5f),
                                (int) (e.getY() - view.getTop() - view.getTranslationY() + .5f));
                }
                return false;
            }
        });
    }

    void onGroupToggled(int groupPosition, boolean expanded) {
        if (expanded && expandListener != null)
            expandListener.onGroupExpand(groupPosition, true);
        if (!expanded && collapseListener != null)
            collapseListener.onGroupCollapse(groupPosition, true);
    }
}
