/*
 * Binds the subscription list screen's views: the inherited binder sets the toolbar, then the
 * expandable list elv_list is found and cast. Unbind clears both fields.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class SubscriptionEntryListActivity$$ViewBinder<T extends SubscriptionEntryListActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // This is a required lookup, so a layout without elv_list makes bind throw.
    view = finder.findRequiredView(source, R.id.elv_list, "field 'elv_list'");
    target.elv_list = finder.castView(view, R.id.elv_list, "field 'elv_list'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.elv_list = null;
  }
}
