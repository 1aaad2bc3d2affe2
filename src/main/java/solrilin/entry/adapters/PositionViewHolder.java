package solrilin.entry.adapters;

import android.view.View;

/**
 * View holder that keeps its group and child positions
 */
public class PositionViewHolder extends EDSItemAdapter$BaseViewHolder {

    /**
     * Only this field has a getter.
     */
    private int position;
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
     * Set position
     */
    public void setGroupPosition(int position) {
        this.position = position;
    }

    /**
     * Get position
     */
    public int getGroupPosition() {
        return position;
    }

    /**
     * Set child position
     */
    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

}
