/*
 * ButterKnife debouncing handler on the user settings edit view. Each click calls onClickEdit,
 * which passes the entry to the action listener.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsEditClickListener extends DebouncingOnClickListener {
  final UserSettingsDialog$$ViewBinder binder;
  final UserSettingsDialog dialog;

  SettingsEditClickListener(UserSettingsDialog$$ViewBinder binder,
      UserSettingsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    this.dialog.onClickEdit();
  }
}
