/*
 * Binds the sign-up screen's name, email and password fields and its terms checkbox from the
 * layout. It also wires three clickable views to the create, login and terms handlers through
 * debounced listeners. unbind clears only the four field references.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import solrilin.entry.R;

/**
 * Implements ViewBinder directly, so there is no parent binding to run first.
 */
public class CreateAccountActivity$$ViewBinder<T extends CreateAccountActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted member, if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.cb_toc, "field 'cb_toc'");
    target.cb_toc = finder.castView(view, R.id.cb_toc, "field 'cb_toc'");
    // Buttons bound only for clicks are not stored. A debounced listener ignores a repeat tap that
    // arrives before the previous one has been handled.
    view = finder.findRequiredView(source, R.id.b_create_account, "method 'onClickCreate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickCreate();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onClickLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_toc, "method 'onClickTOC'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickTOC();
        }
      });
  }

  /**
   * The click listeners stay attached; only the field references are released.
   */
  @Override public void unbind(T target) {
    target.et_name = null;
    target.et_email = null;
    target.et_password = null;
    target.cb_toc = null;
  }
}
