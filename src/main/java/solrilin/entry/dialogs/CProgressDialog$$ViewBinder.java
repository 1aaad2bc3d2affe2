/*
 * Binds the progress dialog's required spinner image into iv_progress, failing if the layout lacks
 * it. unbind clears the field so the dialog drops the view.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import solrilin.entry.R;

public class CProgressDialog$$ViewBinder<T extends CProgressDialog> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_progress, "field 'iv_progress'");
    target.iv_progress = finder.castView(view, R.id.iv_progress, "field 'iv_progress'");
  }

  @Override public void unbind(T target) {
    target.iv_progress = null;
  }
}
