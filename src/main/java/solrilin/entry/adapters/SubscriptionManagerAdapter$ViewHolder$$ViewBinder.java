/*
 * Links the manager holder's name, email and unsubscribe fields to R.id.tv_name, R.id.tv_email and
 * R.id.b_unsubscribe in the source. Each lookup is required and cast to the field's declared type.
 * unbind clears all three so the holder stops referencing the row.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

/**
 * Subscription manager view holder binder
 */
public class SubscriptionManagerAdapter$ViewHolder$$ViewBinder<T extends SubscriptionManagerAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
        target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
        // The button is cast through its field type, so the view in the layout must be a
        // ThemeButton.
        view = finder.findRequiredView(source, R.id.b_unsubscribe, "field 'b_unsubscribe'");
        target.b_unsubscribe = finder.castView(view, R.id.b_unsubscribe, "field 'b_unsubscribe'");
    }

    @Override public void unbind(T target) {
        target.tv_name = null;
        target.tv_email = null;
        target.b_unsubscribe = null;
    }

}
