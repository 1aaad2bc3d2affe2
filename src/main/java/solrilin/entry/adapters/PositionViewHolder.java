package solrilin.entry.adapters;

import android.view.View;

/**
 * View holder that keeps its group and child positions
 */
public class PositionViewHolder extends EDSItemAdapter$BaseViewHolder {

    /**
     * Only this field has a getter.
     */
    private int groupPosition;
    /**
     * Read directly by EntryItemLongClickListener.
     */
    int childPosition;

    /**
     * Constructor
     */
    public PositionViewHolder(View view) {
        super(view);
    }

    /**
     * Set group position
     */
    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    /**
     * Get group position
     */
    public int getGroupPosition() {
        return groupPosition;
    }

    /**
     * Set child position
     */
    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

}
