/*
 * Binds SettingsActivity's views after the parent binder has bound its own. It stores the
 * single-SIM checkbox and routes its check changes, and routes clicks on the terms and about texts
 * to their handlers. unbind lets the parent clear its fields first, then clears the checkbox
 * field.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solrilin.entry.R;
import solrilin.entry.views.ThemeCheckBox;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.cb_single_sim, "field 'cb_single_sim' and method 'onCheckChangedSingleSim'");
    target.cb_single_sim = finder.castView(view, R.id.cb_single_sim, "field 'cb_single_sim'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
          // The button arrives as a CompoundButton and is cast to ThemeCheckBox to fit the
          // handler's signature. The new checked state is passed through unchanged.
          target.onCheckChangedSingleSim((ThemeCheckBox) p0, p1);
        }
      });
    // tv_toc and tv_about are looked up only to attach click listeners, so no field is stored for
    // them.
    view = finder.findRequiredView(source, R.id.tv_toc, "method 'onClickTOC'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickTOC();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about, "method 'onClickAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickAbout();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.cb_single_sim = null;
  }
}
