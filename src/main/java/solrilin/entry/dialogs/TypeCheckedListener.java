/*
 * Maps the checked radio button to an input class on the advance input dialog, then refreshes the
 * visibility of the range row. An unknown id leaves inputType unchanged, but the visibility is
 * still refreshed.
 */
package solrilin.entry.dialogs;

import android.text.InputType;
import android.widget.RadioGroup;

import solrilin.entry.R;

class TypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final AdvanceInputDialog dialog;

  TypeCheckedListener(AdvanceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.rb_text:
        dialog.setInputType(InputType.TYPE_CLASS_TEXT);
        break;
      case R.id.rb_number:
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        break;
      case R.id.rb_phone:
        dialog.setInputType(InputType.TYPE_CLASS_PHONE);
    }
    dialog.updateRangeVisibility();
  }
}
