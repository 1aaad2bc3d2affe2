/*
 * Binds the RecyclerView rv_groups for GroupEntryManagerActivity after the parent binder runs, and
 * clears it after the parent's unbind. No click handlers are registered here.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import solrilin.entry.R;

public class GroupEntryManagerActivity$$ViewBinder<T extends solrilin.entry.activities.GroupEntryManagerActivity> extends solrilin.entry.activities.BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_groups, "field 'rv_groups'");
    target.rv_groups = finder.castView(view, R.id.rv_groups, "field 'rv_groups'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.rv_groups = null;
  }
}
