/*
 * Shared holder for group and entry rows in the expandable, draggable list. Its annotated views
 * are bound in the constructor, and it stores the expand-state flags that the expandable list
 * manager reads and writes. A one-shot skip flag lets other code block the next expand or collapse
 * check; the adapter clears it when it acts on it.
 */
package solrilin.entry.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;

import solrilin.entry.R;
import solrilin.entry.views.ThemeImageView;
import solrilin.entry.views.ThemeTextView;

public abstract class EDSItemAdapter$BaseViewHolder extends AbstractDraggableSwipeableItemViewHolder implements ExpandableItemViewHolder
{
    @Bind(R.id.rl_container)
    RelativeLayout rl_container;
    @Bind(R.id.iv_handle)
    ThemeImageView  iv_handle;
    @Bind(R.id.tv_name)
    ThemeTextView tv_name;

    private int     expandStateFlags;
    /**
     * Cleared by the adapter's expand check the first time it is found set, so it blocks only one
     * tap.
     */
    private boolean skipNextExpandCheck = false;

    public EDSItemAdapter$BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setSkipNextExpandCheck(boolean val) {
        this.skipNextExpandCheck = val;
    }

    public boolean isSkipNextExpandCheck() {
        return this.skipNextExpandCheck;
    }

    @Override
    public int getExpandStateFlags() {
        return this.expandStateFlags;
    }

    @Override
    public void setExpandStateFlags(int flags) {
        this.expandStateFlags = flags;
    }
}
