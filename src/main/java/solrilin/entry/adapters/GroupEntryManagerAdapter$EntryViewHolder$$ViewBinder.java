/*
 * Binds the single name label of a manager entry row into a
 * GroupEntryManagerAdapter$EntryViewHolder and clears it on unbind.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class GroupEntryManagerAdapter$EntryViewHolder$$ViewBinder<T extends GroupEntryManagerAdapter$EntryViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;

        // findRequiredView stops the bind, naming the field, if the row has no tv_name view.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    }

    @Override
    public void unbind(T target) {
        target.tv_name = null;

    }
}
