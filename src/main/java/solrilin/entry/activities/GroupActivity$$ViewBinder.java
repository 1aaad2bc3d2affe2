/*
 * Connects GroupActivity's layout to its field and click handler once the parent binder has run.
 * lv_groups is looked up as a required view and cast, and taps on b_add reach OnClickAdd through a
 * debouncing listener. Unbind clears lv_groups after the parent's own unbind.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import solrilin.entry.R;

public class GroupActivity$$ViewBinder<T extends solrilin.entry.activities.GroupActivity> extends solrilin.entry.activities.BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_groups, "field 'lv_groups'");
    target.lv_groups = finder.castView(view, R.id.lv_groups, "field 'lv_groups'");
    view = finder.findRequiredView(source, R.id.b_add, "method 'OnClickAdd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClickAdd();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.lv_groups = null;
  }
}
