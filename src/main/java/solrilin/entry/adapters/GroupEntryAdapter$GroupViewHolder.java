/*
 * Holds the indicator image, name label and count label of one group header, so getGroupView can
 * reuse a recycled header.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeImageView;
import solrilin.entry.views.ThemeTextView;

public class GroupEntryAdapter$GroupViewHolder {

    public GroupEntryAdapter$GroupViewHolder(View rootView) {

        // ButterKnife assigns the three fields below from rootView.
        ButterKnife.bind(this, rootView);
    }

    // Bind views to this ViewHolder
    @Bind(R.id.iv_indicator) ThemeImageView iv_indicator;
    @Bind(R.id.tv_group_name) ThemeTextView tv_group_name;
    @Bind(R.id.tv_entry_count) ThemeTextView tv_entry_count;

}
