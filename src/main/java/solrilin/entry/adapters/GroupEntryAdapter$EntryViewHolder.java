/*
 * Keeps the seven views of one entry row, so GroupEntryAdapter.getChildView can refill a recycled
 * row without looking each view up again.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeImageView;
import solrilin.entry.views.ThemeTextView;

public class GroupEntryAdapter$EntryViewHolder {

    public GroupEntryAdapter$EntryViewHolder(View rootView) {

        // Fills the @Bind fields below from rootView. They are package-private so the binder can
        // set them.
        ButterKnife.bind(this, rootView);
    }

    // Bind views to this ViewHolder
    @Bind(R.id.iv_icon_type) ThemeImageView iv_icon_type;
    @Bind(R.id.iv_favorite) ThemeImageView iv_favorite;
    @Bind(R.id.iv_online) ThemeImageView iv_online;
    @Bind(R.id.tv_cost) ThemeTextView tv_cost;
    @Bind(R.id.tv_name) ThemeTextView tv_name;
    @Bind(R.id.tv_body) ThemeTextView tv_body;
    @Bind(R.id.tv_description) ThemeTextView tv_description;

}
