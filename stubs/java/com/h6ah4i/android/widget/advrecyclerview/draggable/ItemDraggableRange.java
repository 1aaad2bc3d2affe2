// Stand-in for advrecyclerview's draggable.ItemDraggableRange (no support-library build is
// served): the first and last group positions, both included, that a dragged item may move into.
package com.h6ah4i.android.widget.advrecyclerview.draggable;

public class ItemDraggableRange {
    private final int start;
    private final int end;

    public ItemDraggableRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(int position) {
        return position >= start && position <= end;
    }
}
