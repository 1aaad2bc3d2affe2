/*
 * Keeps the name label of one manager entry row, so getChildView can reuse recycled rows.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeTextView;

public class GroupEntryManagerAdapter$EntryViewHolder {

    public GroupEntryManagerAdapter$EntryViewHolder(View rootView) {

        // ButterKnife assigns tv_name from rootView.
        ButterKnife.bind(this, rootView);
    }

    // Bind views to this ViewHolder
    @Bind(R.id.tv_name) ThemeTextView tv_name;

}
