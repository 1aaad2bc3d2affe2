/*
 * Butter Knife binder that finds a list row's container, drag handle and name views by id, stores
 * them in the holder, and sets them back to null on unbind. findRequiredView fails, naming the
 * field, when an id is missing from the row layout. The group binder calls this bind and unbind
 * first.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import solrilin.entry.R;

public class EDSItemAdapter$BaseViewHolder$$ViewBinder<T extends EDSItemAdapter$BaseViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_container, "field 'rl_container'");
    target.rl_container = finder.castView(view, R.id.rl_container, "field 'rl_container'");
    view = finder.findRequiredView(source, R.id.iv_handle, "field 'iv_handle'");
    target.iv_handle = finder.castView(view, R.id.iv_handle, "field 'iv_handle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.rl_container = null;
    target.iv_handle = null;
    target.tv_name = null;
  }
}
