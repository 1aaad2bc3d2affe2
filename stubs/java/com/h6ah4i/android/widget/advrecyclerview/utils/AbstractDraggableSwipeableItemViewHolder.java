// Stand-in for advrecyclerview's utils.AbstractDraggableSwipeableItemViewHolder (no
// support-library build is served): the base of the rows' view holders.
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractDraggableSwipeableItemViewHolder extends RecyclerView.ViewHolder {
    public AbstractDraggableSwipeableItemViewHolder(View itemView) {
        super(itemView);
    }
}
