/*
 * Binds the theme holder's check mark, name, edit and delete fields to R.id.iv_check,
 * R.id.tv_theme_name, R.id.ib_edit and R.id.ib_delete in the source view. Each lookup is required
 * and its view cast to the field's type. unbind sets all four fields back to null.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

/**
 * Theme view holder binder
 */
public class ThemeAdapter$ViewHolder$$ViewBinder<T extends ThemeAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_check, "field 'iv_check'");
        target.iv_check = finder.castView(view, R.id.iv_check, "field 'iv_check'");
        view = finder.findRequiredView(source, R.id.tv_theme_name, "field 'tv_theme_name'");
        target.tv_theme_name = finder.castView(view, R.id.tv_theme_name, "field 'tv_theme_name'");
        // The edit and delete views are both cast to ThemeImageButton through their fields.
        view = finder.findRequiredView(source, R.id.ib_edit, "field 'ib_edit'");
        target.ib_edit = finder.castView(view, R.id.ib_edit, "field 'ib_edit'");
        view = finder.findRequiredView(source, R.id.ib_delete, "field 'ib_delete'");
        target.ib_delete = finder.castView(view, R.id.ib_delete, "field 'ib_delete'");
    }

    @Override public void unbind(T target) {
        target.iv_check = null;
        target.tv_theme_name = null;
        target.ib_edit = null;
        target.ib_delete = null;
    }

}
