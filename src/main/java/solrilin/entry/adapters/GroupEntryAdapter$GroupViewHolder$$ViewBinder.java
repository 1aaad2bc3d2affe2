/*
 * Binds the expand indicator, group name and entry count views of a group header row into a
 * GroupEntryAdapter$GroupViewHolder, and clears them on unbind.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class GroupEntryAdapter$GroupViewHolder$$ViewBinder<T extends GroupEntryAdapter$GroupViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;

        // findRequiredView fails the bind if no view with this id exists under source, and
        // castView then gives the view the field's type.
        view = finder.findRequiredView(source, R.id.iv_indicator, "field 'iv_indicator'");
        target.iv_indicator = finder.castView(view, R.id.iv_indicator, "field 'iv_indicator'");

        view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'");
        target.tv_group_name = finder.castView(view, R.id.tv_group_name, "field 'tv_group_name'");

        view = finder.findRequiredView(source, R.id.tv_entry_count, "field 'tv_entry_count'");
        target.tv_entry_count = finder.castView(view, R.id.tv_entry_count, "field 'tv_entry_count'");
    }

    @Override
    public void unbind(T target) {
        target.iv_indicator = null;
        target.tv_group_name = null;
        target.tv_entry_count = null;

    }
}
