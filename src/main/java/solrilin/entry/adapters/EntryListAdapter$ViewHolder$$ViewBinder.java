/*
 * Butter Knife binder that finds the cost, name, body and description text views of an entry row
 * by id and stores them in the row holder, then sets all four back to null on unbind. When an id
 * is missing, findRequiredView fails with the field named in its message, so the row layout must
 * contain all four views.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import solrilin.entry.R;

public class EntryListAdapter$ViewHolder$$ViewBinder<T extends EntryListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tv_cost'");
    target.tv_cost = finder.castView(view, R.id.tv_cost, "field 'tv_cost'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_body, "field 'tv_body'");
    target.tv_body = finder.castView(view, R.id.tv_body, "field 'tv_body'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
  }

  @Override public void unbind(T target) {
    target.tv_cost = null;
    target.tv_name = null;
    target.tv_body = null;
    target.tv_description = null;
  }
}
