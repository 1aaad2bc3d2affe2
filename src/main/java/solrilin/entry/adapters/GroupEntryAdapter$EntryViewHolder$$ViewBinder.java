/*
 * Binds the seven views of an expandable entry row (the type icon, favorite and online markers,
 * cost, name, body and description) into a GroupEntryAdapter$EntryViewHolder, and nulls them all
 * on unbind.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class GroupEntryAdapter$EntryViewHolder$$ViewBinder<T extends GroupEntryAdapter$EntryViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;

        // Every lookup happens under source, the row's root view. findRequiredView stops the bind
        // if the id is absent and names the field in the error.
        view = finder.findRequiredView(source, R.id.iv_icon_type, "field 'iv_icon_type'");
        // The field's type must match the layout's view type, or the bind fails.
        target.iv_icon_type = finder.castView(view, R.id.iv_icon_type, "field 'iv_icon_type'");

        view = finder.findRequiredView(source, R.id.iv_favorite, "field 'iv_favorite'");
        target.iv_favorite = finder.castView(view, R.id.iv_favorite, "field 'iv_favorite'");

        view = finder.findRequiredView(source, R.id.iv_online, "field 'iv_online'");
        target.iv_online = finder.castView(view, R.id.iv_online, "field 'iv_online'");

        view = finder.findRequiredView(source, R.id.tv_cost, "field 'tv_cost'");
        target.tv_cost = finder.castView(view, R.id.tv_cost, "field 'tv_cost'");

        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");

        view = finder.findRequiredView(source, R.id.tv_body, "field 'tv_body'");
        target.tv_body = finder.castView(view, R.id.tv_body, "field 'tv_body'");

        view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
        target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    }

    /**
     * Clearing every field drops the holder's references to the row's views. Reading a field after
     * this, before another bind, gives null.
     */
    @Override
    public void unbind(T target) {
        target.iv_icon_type = null;
        target.iv_favorite = null;
        target.iv_online = null;
        target.tv_cost = null;
        target.tv_name = null;
        target.tv_body = null;
        target.tv_description = null;

    }
}
