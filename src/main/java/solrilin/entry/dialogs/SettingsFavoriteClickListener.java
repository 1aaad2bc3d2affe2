/*
 * ButterKnife debouncing handler on the user settings favorite view. Each click calls
 * onClickFavorite, which chooses favorite or unfavorite from the entry's state.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsFavoriteClickListener extends DebouncingOnClickListener {
  final UserSettingsDialog$$ViewBinder binder;
  final UserSettingsDialog dialog;

  SettingsFavoriteClickListener(UserSettingsDialog$$ViewBinder binder,
      UserSettingsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    this.dialog.onClickFavorite();
  }
}
