/*
 * Fills and clears the group spinner holder's name field. bind looks up R.id.tv_group_name in the
 * source with a required lookup and casts it to the field's type. unbind sets the field back to
 * null.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

/**
 * Group spinner view holder binder
 */
public class GroupSpinnerAdapter$ViewHolder$$ViewBinder<T extends GroupSpinnerAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'");
        target.tv_group_name = finder.castView(view, R.id.tv_group_name, "field 'tv_group_name'");
    }

    @Override
    public void unbind(T target) {
        target.tv_group_name = null;
    }

}
