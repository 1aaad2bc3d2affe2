package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

/**
 * Binds the toolbar shared by every screen with one; the screens' own binders call this first.
 */
public class BaseAppCompatActivityWithToolbar$$ViewBinder<T extends BaseAppCompatActivityWithToolbar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no t_toolbar; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.t_toolbar, "field 't_toolbar'");
    target.t_toolbar = finder.castView(view, R.id.t_toolbar, "field 't_toolbar'");
  }

  @Override public void unbind(T target) {
    target.t_toolbar = null;
  }
}
