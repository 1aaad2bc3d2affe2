/*
 * Connects the account settings screen's views to its fields and click handlers. bind runs the
 * parent binding first, then finds each required view by id in the source and casts it into the
 * matching target field. It then attaches debounced click listeners that forward taps on the three
 * change views and the three save buttons to the target's handlers. unbind runs the parent unbind
 * and sets every bound field back to null; the listeners stay attached to their views.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solrilin.entry.R;

public class AccountSettingsActivity$$ViewBinder<T extends AccountSettingsActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local variable is reused for every lookup. castView turns the view into the field's
    // declared type, and it reports the description string if the layout view has another type.
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.tv_current_name, "field 'tv_current_name'");
    target.tv_current_name = finder.castView(view, R.id.tv_current_name, "field 'tv_current_name'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.tv_current_email, "field 'tv_current_email'");
    target.tv_current_email = finder.castView(view, R.id.tv_current_email, "field 'tv_current_email'");
    view = finder.findRequiredView(source, R.id.et_email_password, "field 'et_email_password'");
    target.et_email_password = finder.castView(view, R.id.et_email_password, "field 'et_email_password'");
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'et_old_password'");
    target.et_old_password = finder.castView(view, R.id.et_old_password, "field 'et_old_password'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'et_new_password'");
    target.et_new_password = finder.castView(view, R.id.et_new_password, "field 'et_new_password'");
    view = finder.findRequiredView(source, R.id.et_retype_new_password, "field 'et_retype_new_password'");
    target.et_retype_new_password = finder.castView(view, R.id.et_retype_new_password, "field 'et_retype_new_password'");
    view = finder.findRequiredView(source, R.id.ll_container_change_name, "field 'll_container_change_name'");
    target.ll_container_change_name = finder.castView(view, R.id.ll_container_change_name, "field 'll_container_change_name'");
    view = finder.findRequiredView(source, R.id.ll_container_change_email, "field 'll_container_change_email'");
    target.ll_container_change_email = finder.castView(view, R.id.ll_container_change_email, "field 'll_container_change_email'");
    view = finder.findRequiredView(source, R.id.ll_container_change_password, "field 'll_container_change_password'");
    target.ll_container_change_password = finder.castView(view, R.id.ll_container_change_password, "field 'll_container_change_password'");
    // The six click views are looked up only to attach listeners and are never stored on the
    // target, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_change_name, "method 'onClickChangeName'");
    // A DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread re-enables them. A fast double tap on a save button therefore runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        // Each handler takes no arguments, so the clicked view v is dropped.
        target.onClickChangeName();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_email, "method 'onClickChangeEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickChangeEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_password, "method 'onClickChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickChangePassword();
      }
    });
    view = finder.findRequiredView(source, R.id.b_save_name, "method 'onClickSaveName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickSaveName();
      }
    });
    view = finder.findRequiredView(source, R.id.b_save_email, "method 'onClickSaveEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickSaveEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.b_save_password, "method 'onClickSavePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickSavePassword();
      }
    });
  }

  @Override public void unbind(T target) {
    // Parent fields are cleared first, then the eleven fields bound above, which are the same set
    // that bind assigned.
    super.unbind(target);

    // After unbind, any handler that touches these fields would hit a null reference.
    target.et_name = null;
    target.tv_current_name = null;
    target.et_email = null;
    target.tv_current_email = null;
    target.et_email_password = null;
    target.et_old_password = null;
    target.et_new_password = null;
    target.et_retype_new_password = null;
    target.ll_container_change_name = null;
    target.ll_container_change_email = null;
    target.ll_container_change_password = null;
  }
}
