/*
 * ButterKnife debouncing handler on the user settings clone view. Each click calls onClickClone,
 * which passes the entry to the action listener.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsCloneClickListener extends DebouncingOnClickListener {
  final UserSettingsDialog$$ViewBinder binder;
  final UserSettingsDialog dialog;

  SettingsCloneClickListener(UserSettingsDialog$$ViewBinder binder,
      UserSettingsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    this.dialog.onClickClone();
  }
}
