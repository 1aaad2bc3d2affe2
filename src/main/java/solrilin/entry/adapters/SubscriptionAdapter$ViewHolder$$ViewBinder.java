/*
 * Connects the subscription holder's name and email fields to R.id.tv_name and R.id.tv_email in
 * the source view. Each lookup is required and cast to the field's type. unbind nulls both fields
 * so the holder drops its views.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

/**
 * Subscription view holder binder
 */
public class SubscriptionAdapter$ViewHolder$$ViewBinder<T extends SubscriptionAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
        target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
    }

    @Override public void unbind(T target) {
        target.tv_name = null;
        target.tv_email = null;
    }

}
