// Stand-in for advrecyclerview's expandable.ExpandableItemViewHolder (no support-library build is
// served): a row's holder that is told its expand state before each bind (flag 4: an expanded group).
package com.h6ah4i.android.widget.advrecyclerview.expandable;

public interface ExpandableItemViewHolder {
    int getExpandStateFlags();

    void setExpandStateFlags(int flags);
}
