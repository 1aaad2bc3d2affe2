package solrilin.entry.activities;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;

import solrilin.entry.spans.RoundedBackgroundSpan;

/**
 * Deletes a whole rounded span at the cursor when an edit follows a closing bracket.
 */
class AddEntrySendtoTextWatcher implements TextWatcher{

    final AddEntryActivity activity;
    String lastChar;
    AddEntrySendtoTextWatcher(AddEntryActivity activity){
        this.activity = activity;
        lastChar = "";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // A positive count means characters are being replaced; lastChar records the last
        // character of the whole text.
        if(i1 > 0)
            lastChar = charSequence.toString().charAt(charSequence.length()-1) + "";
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

        // When the last character was ']', the first span at the cursor is removed entirely, both
        // its text and the span.
        if(lastChar.equals("]")){
            RoundedBackgroundSpan[] spans = orig.getSpans(start, end, RoundedBackgroundSpan.class);
            if(spans.length > 0) {

                int spanStart = orig.getSpanStart(spans[0]);
                int spanEnd = orig.getSpanEnd(spans[0]);

                String spantext = orig.subSequence(spanStart, spanEnd).toString();
                Log.e("SPAN ST", "-"+spantext+"-");

                orig.replace(spanStart, spanEnd, "");
                orig.removeSpan(spans[0]);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
