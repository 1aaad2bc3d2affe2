package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeTextView;

/**
 * Group spinner view holder
 */
public class GroupSpinnerAdapter$ViewHolder {

    // @formatter:off
    @Bind(R.id.tv_group_name) ThemeTextView tv_group_name;
    // @formatter:on

    /**
     * Group spinner view holder constructor
     */
    public GroupSpinnerAdapter$ViewHolder(View view) {
        // Fills each bound field from the row view, so the layout must contain every bound id.
        ButterKnife.bind(this, view);
    }

}
