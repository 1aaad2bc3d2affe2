/*
 * Holds the three views of one managed subscription row: name, email and the unsubscribe button.
 * They are filled by ButterKnife.bind in the constructor, and SubscriptionManagerAdapter keeps the
 * holder in the row's tag.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeButton;
import solrilin.entry.views.ThemeTextView;

/**
 * Subscription manager view holder
 */
public class SubscriptionManagerAdapter$ViewHolder {

    // @formatter:off
    @Bind(R.id.tv_name)       ThemeTextView tv_name;
    @Bind(R.id.tv_email)      ThemeTextView tv_email;
    @Bind(R.id.b_unsubscribe) ThemeButton b_unsubscribe;
    // @formatter:on

    /**
     * Subscription manager view holder constructor
     */
    public SubscriptionManagerAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
