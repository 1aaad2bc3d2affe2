package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeImageView;
import solrilin.entry.views.ThemeTextView;

/**
 * Assigns the group row's indicator, name and count views by id. Each must exist in the layout
 * with the cast type.
 */
public class GroupEntryAdapter$GroupViewHolder$$ViewBinder<T extends GroupEntryAdapter$GroupViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;

        view = (View) finder.findRequiredView(source, R.id.iv_indicator, "field 'iv_indicator'");
        target.iv_indicator = (ThemeImageView) finder.castView(view, R.id.iv_indicator, "field 'iv_indicator'");

        view = (View) finder.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'");
        target.tv_group_name = (ThemeTextView) finder.castView(view, R.id.tv_group_name, "field 'tv_group_name'");

        view = (View) finder.findRequiredView(source, R.id.tv_entry_count, "field 'tv_entry_count'");
        target.tv_entry_count = (ThemeTextView) finder.castView(view, R.id.tv_entry_count, "field 'tv_entry_count'");
    }

    /**
     * Nulls the references so the holder no longer holds the row's views.
     */
    @Override
    public void unbind(T target) {
        target.iv_indicator = null;
        target.tv_group_name = null;
        target.tv_entry_count = null;

    }
}
