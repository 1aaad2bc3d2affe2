package solrilin.entry.activities;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;

import solrilin.entry.spans.RoundedBackgroundSpan;

/**
 * Deletes a whole rounded span at the cursor when an edit removes a closing bracket.
 */
class AddEntrySendtoTextWatcher implements TextWatcher{

    final AddEntryActivity activity;
    String lastChar;
    AddEntrySendtoTextWatcher(AddEntryActivity activity){
        this.activity = activity;
        lastChar = "";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // A positive count means characters are being replaced; lastChar records the last
        // character removed, and an edit that removes none clears it.
        if(count > 0)
            lastChar = charSequence.toString().charAt(start + count - 1) + "";
        else
            lastChar = "";
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Editable orig = activity.et_sendto.getText();

        int start = Selection.getSelectionStart(orig);
        int end = Selection.getSelectionEnd(orig);

        Log.e("Last Char", lastChar);
        // Acts only with a collapsed cursor; a selection range returns early.
        if(start != end)
            return;

        // When the removed character was ']', the first span at the cursor is removed entirely,
        // both its text and the span; the watcher is off meanwhile, so that removal is not taken
        // for another edit.
        if(lastChar.equals("]")){
            RoundedBackgroundSpan[] spans = orig.getSpans(start, end, RoundedBackgroundSpan.class);
            if(spans.length > 0) {

                int spanStart = orig.getSpanStart(spans[0]);
                int spanEnd = orig.getSpanEnd(spans[0]);

                String spantext = orig.subSequence(spanStart, spanEnd).toString();
                Log.e("SPAN ST", "-"+spantext+"-");

                activity.et_sendto.removeTextChangedListener(this);
                orig.replace(spanStart, spanEnd, "");
                activity.et_sendto.addTextChangedListener(this);
                orig.removeSpan(spans[0]);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
