/*
 * ButterKnife debouncing handler on the favorite view. Each click calls onClickFavorite, which
 * chooses favorite or unfavorite from the entry's current state.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteClickListener extends DebouncingOnClickListener {
  final EntryLongClickDialog$$ViewBinder binder;
  final EntryLongClickDialog dialog;

  FavoriteClickListener(EntryLongClickDialog$$ViewBinder binder,
      EntryLongClickDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    this.dialog.onClickFavorite();
  }
}
