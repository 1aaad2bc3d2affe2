/*
 * Binds the terms screen's views: the inherited binder sets the toolbar, then the tv_terms text
 * view is found and cast. Unbind clears both fields.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class TermsAndConditionsActivity$$ViewBinder<T extends TermsAndConditionsActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first, so the toolbar is bound along with the screen's own view.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_terms, "field 'tv_terms'");
    target.tv_terms = finder.castView(view, R.id.tv_terms, "field 'tv_terms'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_terms = null;
  }
}
