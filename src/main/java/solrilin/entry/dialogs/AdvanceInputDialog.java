/*
 * Builds a dialog that inserts a span made by SpanFactory into an edit field. The constructor
 * inflates the layout, binds the views and wires the listeners. The radio group sets inputType
 * through setInputType and then refreshes the visibility of the range row, and the seek bar caps
 * the length of both range fields. Pressing Add runs insertSpecific, which builds a span from
 * inputType and the seek bar value, inserts its text at the target's cursor and appends the holder
 * to the caller's items list.
 */
package solrilin.entry.dialogs;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.core.SpanFactory;
import solrilin.entry.core.SpanHolder;

import com.google.gson.Gson;

public class AdvanceInputDialog extends BaseAlertDialog {
  /*
    Extras
   */
  int inputType = InputType.TYPE_CLASS_PHONE;

  /*
    Views
   */
  @Bind (R.id.rg_type)           RadioGroup rg_type;
  @Bind (R.id.sb_limit)          SeekBar    sb_limit;
  @Bind (R.id.et_range_min)      EditText   et_range_min;
  @Bind (R.id.et_range_max)      EditText   et_range_max;
  @Bind (R.id.lv_specifics)      ListView   lv_specifics;
  @Bind (R.id.ll_container_range)LinearLayout ll_container_range;
  EditText       target;
  /**
   * This is the caller's list, so each successful insert appends the new holder where the caller
   * can see it.
   */
  List<SpanHolder<String>> items;

  public AdvanceInputDialog(Context context, EditText current,
      List<SpanHolder<String>> items) {
    super(context);
    this.target = current;
    setTitle(R.string.dialog_title_advance_input);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_advance_input, null);
    // Binding must run before setupListeners, because the listeners are set on the bound fields,
    // which are null until then.
    ButterKnife.bind(this, view);
    setView(view);
    this.items = items;
    setupListeners();
  }

  /**
   * Cancel and Add are registered on the builder here and only become buttons when create() builds
   * the dialog.
   */
  private void setupListeners() {
    sb_limit.setOnSeekBarChangeListener(new RangeLengthListener(this));
    rg_type.setOnCheckedChangeListener(new TypeCheckedListener(this));
    setNegativeButton("Cancel", new CancelDismissListener(this));
    setPositiveButton("Add", new AddClickListener(this));
  }

  /**
   * Only the number type shows the min/max row, and text and phone hide it. Any other value leaves
   * the visibility as it is.
   */
  final void updateRangeVisibility() {
    switch (inputType) {
      case InputType.TYPE_CLASS_TEXT:
        ll_container_range.setVisibility(View.GONE);
        break;
      case InputType.TYPE_CLASS_NUMBER:
        ll_container_range.setVisibility(View.VISIBLE);
        break;
      case InputType.TYPE_CLASS_PHONE:
        ll_container_range.setVisibility(View.GONE);
        break;
    }
  }

  final void insertSpecific() {
    // The holder is built before validation, so the early return below discards it without
    // changing the text or the list.
    SpanHolder spanHolder = SpanFactory.createSpan(inputType, sb_limit.getProgress());

    // For the number type, both range fields are parsed. An empty or non-numeric field inserts
    // nothing.
    switch (inputType) {
      case InputType.TYPE_CLASS_NUMBER:
        try {
          // For example, min "3" and max "10" store {3, 10}. The values are stored as typed, min
          // first.
          spanHolder.setRanges(new int[] { Integer.parseInt(et_range_min.getText().toString()),
              Integer.parseInt(et_range_max.getText().toString()) });
        } catch (NumberFormatException e) {
          return;
        }
        break;
    }

    // The text goes in at the target's selection start, that is at the cursor, before the holder
    // is added to items.
    target.getText().insert(target.getSelectionStart(), spanHolder.getSpannable());
    items.add(spanHolder);

    /*
    Logging
     */
    Gson serializer = new Gson();
    // Gson serializes the holder's fields to JSON, and the result is only written to the log.
    String serialized = serializer.toJson(spanHolder);
    Log.e("Advance Inpit", serialized);
  }
  /**
   * Opens a separate plain AlertDialog with one EditText. Both of its buttons only close it, and
   * the typed text is not read here.
   */
  private void showAddSpecificsDialog() {
    AlertDialog.Builder specificsDialog = new AlertDialog.Builder(getContext());
    specificsDialog.setTitle("Add Specifics");
    EditText input = new EditText(getContext());
    // The input class follows the chosen type, so a number accepts digits only.
    input.setInputType(inputType);
    specificsDialog.setView(input);
    specificsDialog.setPositiveButton("OK", new OkClickListener(this));
    specificsDialog.setNegativeButton("Cancel", new CancelClickListener(this));
    specificsDialog.show();
  }

  /**
   * Stores the value only. TypeCheckedListener then calls updateRangeVisibility to refresh the
   * layout.
   */
  public void setInputType(int inputType) {
    this.inputType = inputType;
  }

  @OnClick (R.id.iv_add_specifics) public void onClickAddSpecifics() {
    showAddSpecificsDialog();
  }
}
