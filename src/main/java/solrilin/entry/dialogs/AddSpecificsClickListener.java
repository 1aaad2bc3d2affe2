/*
 * ButterKnife debouncing click handler that the view binder attaches to the add-specifics image.
 * Each click calls onClickAddSpecifics on the bound dialog, which opens the specifics prompt.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSpecificsClickListener extends DebouncingOnClickListener {
  final AdvanceInputDialog$$ViewBinder binder;
  final AdvanceInputDialog dialog;

  AddSpecificsClickListener(AdvanceInputDialog$$ViewBinder binder,
      AdvanceInputDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    this.dialog.onClickAddSpecifics();
  }
}
