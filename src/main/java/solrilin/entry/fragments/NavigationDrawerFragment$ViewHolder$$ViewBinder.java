/*
 * Fills the name and email text fields of a subscription row holder from the row view, and clears
 * them on unbind. Both views are required, so bind throws for a row layout without tv_name or
 * tv_email.
 */
package solrilin.entry.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import solrilin.entry.R;

public class NavigationDrawerFragment$ViewHolder$$ViewBinder<T extends NavigationDrawerFragment$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
    target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_email = null;
  }
}
