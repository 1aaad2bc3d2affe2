/*
 * Binds the welcome screen's pager and radio-group indicator to their fields, and wires the Get
 * Started button to a listener built from this binder and the activity. The screen has no toolbar,
 * so this binder extends no other binder and binds everything itself.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife;

import solrilin.entry.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'vp_pager'");
    target.vp_pager = finder.castView(view, R.id.vp_pager, "field 'vp_pager'");
    view = finder.findRequiredView(source, R.id.rg_indicator, "field 'rg_indicator'");
    target.rg_indicator = finder.castView(view, R.id.rg_indicator, "field 'rg_indicator'");
    // b_get_started is bound only to its method, with no field, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.b_get_started, "method 'onClickGetStarted'");
    // Each call to bind puts a new listener on the button, and that listener holds the target
    // activity.
    view.setOnClickListener(new WelcomeGetStartedClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.vp_pager = null;
    target.rg_indicator = null;
  }
}
