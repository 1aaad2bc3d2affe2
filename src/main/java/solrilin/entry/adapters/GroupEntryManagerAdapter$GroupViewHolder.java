/*
 * Keeps the name label of one manager group header, so getGroupView can reuse it on recycled rows.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeTextView;

public class GroupEntryManagerAdapter$GroupViewHolder {

    public GroupEntryManagerAdapter$GroupViewHolder(View rootView) {

        // ButterKnife assigns tv_group_name here.
        ButterKnife.bind(this, rootView);
    }

    // Bind views to this ViewHolder
    @Bind(R.id.tv_group_name) ThemeTextView tv_group_name;

}
