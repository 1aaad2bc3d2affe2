/*
 * Copies the three row views of a group list item into a GroupAdapter$ViewHolder's fields when
 * ButterKnife binds it, and sets them back to null on unbind.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class GroupAdapter$ViewHolder$$ViewBinder<T extends GroupAdapter$ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;

        // Each view is looked up under source by its id. findRequiredView stops the bind if the
        // layout lacks that id, and puts the quoted field name in the error.
        view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'");
        target.tv_group_name = finder.castView(view, R.id.tv_group_name, "field 'tv_group_name'");

        view = finder.findRequiredView(source, R.id.ib_edit, "field 'ib_edit'");
        target.ib_edit = finder.castView(view, R.id.ib_edit, "field 'ib_edit'");

        view = finder.findRequiredView(source, R.id.ib_delete, "field 'ib_delete'");
        target.ib_delete = finder.castView(view, R.id.ib_delete, "field 'ib_delete'");
    }

    @Override
    public void unbind(T target) {
        target.tv_group_name = null;
        target.ib_edit = null;
        target.ib_delete = null;

    }
}
