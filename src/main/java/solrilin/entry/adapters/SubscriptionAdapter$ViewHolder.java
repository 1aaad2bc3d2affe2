/*
 * Holds the name and email text views of one subscription row. The constructor has ButterKnife
 * fill both @Bind fields from the given row view, so getView can reuse them.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeTextView;

/**
 * Subscription view holder
 */
public class SubscriptionAdapter$ViewHolder {

    // @formatter:off
    @Bind(R.id.tv_name)  ThemeTextView tv_name;
    @Bind(R.id.tv_email) ThemeTextView tv_email;
    // @formatter:on

    /**
     * Subscription view holder constructor
     */
    public SubscriptionAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
