/*
 * Binds LoginActivity's two input fields and four tap targets: the login button, the offline-mode
 * button, and the create-account and forgot-password text. It implements ViewBinder directly, so
 * there is no parent binding to call first. Every lookup is required, so a layout that lacks any
 * of these ids fails binding.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import solrilin.entry.R;

public class LoginActivity$$ViewBinder<T extends solrilin.entry.activities.LoginActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each field is looked up and then cast to its declared type; the description string names the
    // member in any binding error.
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // Each click handler is debounced against rapid repeat taps.
    view = finder.findRequiredView(source, R.id.b_login, "method 'onClickLogin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.b_offline_mode, "method 'onClickOfflineMode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickOfflineMode();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_create_account, "method 'onClickCreateAccount'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickCreateAccount();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_forgot_password, "method 'onClickForgotPassword'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickForgotPassword();
        }
      });
  }

  /**
   * Only the two field references are cleared; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.et_email = null;
    target.et_password = null;
  }
}
