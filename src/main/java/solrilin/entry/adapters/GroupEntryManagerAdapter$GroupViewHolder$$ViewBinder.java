/*
 * Binds the name label of a manager group header into a GroupEntryManagerAdapter$GroupViewHolder
 * and sets it back to null on unbind.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class GroupEntryManagerAdapter$GroupViewHolder$$ViewBinder<T extends GroupEntryManagerAdapter$GroupViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;

        // The bind fails, quoting the field name, if the header layout has no tv_group_name view.
        view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'");
        target.tv_group_name = finder.castView(view, R.id.tv_group_name, "field 'tv_group_name'");
    }

    @Override
    public void unbind(T target) {
        target.tv_group_name = null;

    }
}
