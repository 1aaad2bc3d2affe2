/*
 * Holder for a group row that adds the expand indicator image and the group's list position, which
 * the adapter sets again each time it binds the row.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;

import solrilin.entry.R;
import solrilin.entry.views.ThemeImageView;

public class EDSItemAdapter$GroupViewHolder extends EDSItemAdapter$BaseViewHolder {
    @Bind(R.id.iv_indicator)
    ThemeImageView iv_indicator;

    private int groupPosition;

    public EDSItemAdapter$GroupViewHolder(View itemView) {
        super(itemView);
    }

    public void setGroupPosition(int position) {
        this.groupPosition = position;
    }

    public int getGroupPosition() {
        return this.groupPosition;
    }
}
