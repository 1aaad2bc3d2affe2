/*
 * ButterKnife debouncing handler that the entry long-click binder attaches to the clone view. Each
 * click calls onClickClone, which passes the entry to the action listener.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloneClickListener extends DebouncingOnClickListener {
  final EntryLongClickDialog$$ViewBinder binder;
  final EntryLongClickDialog dialog;

  CloneClickListener(EntryLongClickDialog$$ViewBinder binder,
      EntryLongClickDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    this.dialog.onClickClone();
  }
}
