/*
 * Binds the themes screen's views: the inherited binder sets the toolbar, then the list lv_themes
 * is found and cast. Unbind clears both fields.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class ThemesActivity$$ViewBinder<T extends ThemesActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_themes, "field 'lv_themes'");
    target.lv_themes = finder.castView(view, R.id.lv_themes, "field 'lv_themes'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The superclass has already cleared t_toolbar by this point.
    target.lv_themes = null;
  }
}
