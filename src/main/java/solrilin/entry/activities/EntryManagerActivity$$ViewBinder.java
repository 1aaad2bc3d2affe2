/*
 * Binds the groups list for EntryManagerActivity after the parent binder sets the toolbar fields,
 * and clears that reference on unbind.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import solrilin.entry.R;

public class EntryManagerActivity$$ViewBinder<T extends EntryManagerActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.elv_groups, "field 'elv_groups'");
    target.elv_groups = finder.castView(view, R.id.elv_groups, "field 'elv_groups'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.elv_groups = null;
  }
}
