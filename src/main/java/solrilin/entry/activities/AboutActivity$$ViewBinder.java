/*
 * Binds the about screen's version text view: bind runs the parent binding, then finds the
 * required tv_version view in the source and stores it on the target, and unbind clears it after
 * the parent's unbind.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the layout lacks this id, findRequiredView fails and reports the description string.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_version = null;
  }
}
