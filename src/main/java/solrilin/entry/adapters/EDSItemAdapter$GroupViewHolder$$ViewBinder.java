/*
 * Extends the base binder to also find the group row's expand indicator. bind and unbind run the
 * base steps first, so the container, handle and name are handled before the indicator.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;

import solrilin.entry.R;

public class EDSItemAdapter$GroupViewHolder$$ViewBinder<T extends EDSItemAdapter$GroupViewHolder> extends EDSItemAdapter$BaseViewHolder$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'iv_indicator'");
    target.iv_indicator = finder.castView(view, R.id.iv_indicator, "field 'iv_indicator'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.iv_indicator = null;
  }
}
