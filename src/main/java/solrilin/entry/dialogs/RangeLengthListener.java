/*
 * Limits how many characters both range fields accept to the seek bar's current position. The
 * limit is updated on every progress change, whether the user or the code moved the bar.
 */
package solrilin.entry.dialogs;

import android.text.InputFilter;
import android.widget.SeekBar;

class RangeLengthListener implements SeekBar.OnSeekBarChangeListener {
  final AdvanceInputDialog dialog;

  RangeLengthListener(AdvanceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    InputFilter[] filterArray = new InputFilter[1];
    try {
      // For example, progress 4 limits each field to four characters. setFilters replaces any
      // earlier filters on both fields.
      filterArray[0] = new InputFilter.LengthFilter(progress);
    } catch (Exception e) {
      filterArray[0] = new InputFilter.LengthFilter(0);
    }
    dialog.et_range_min.setFilters(filterArray);
    dialog.et_range_max.setFilters(filterArray);
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {
     /* no-op */
  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {
    /* no-op */
  }
}
