/*
 * Describes a span of one input class, with a limit, optional ranges and a list of items that Gson
 * stores under one-letter keys. The constructor also builds a transient label, "[t]", "[n]" or
 * "[p]" by input class, that is drawn by RoundedBackgroundSpan and made clickable by
 * SpanClickHandler.
 */
package solrilin.entry.core;

import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solrilin.entry.spans.RoundedBackgroundSpan;

public class SpanHolder<T> {
    @SerializedName("t") int type;
    @SerializedName("r") int[] ranges;
    @SerializedName("l") int limit;
    @SerializedName("s") List<T> items;

    /**
     * Being transient, Gson neither writes nor reads it; only the constructor builds it.
     */
    transient Spannable spannable;

    public SpanHolder(int type, int limit, List<T> items) {
        this.type = type;
        this.spannable = buildLabel(type);
        this.limit = limit;
        this.items = items;
    }

    private Spannable buildLabel(int type) {
        String stringLabel = "[";

        // Text gives "[t]", number "[n]", phone "[p]"; any other type gives "[]".
        switch (type) {
            case InputType.TYPE_CLASS_TEXT:
                stringLabel += "t";
                break;
            case InputType.TYPE_CLASS_NUMBER:
                stringLabel += "n";
                break;
            case InputType.TYPE_CLASS_PHONE:
                stringLabel += "p";
                break;
        }

        stringLabel += "]";

        Spannable spannableLabel = new SpannableString(stringLabel);
        SpanClickHandler clickHandler = new SpanClickHandler(this);

        // Both spans cover the whole label, for example all three characters of "[t]", so the
        // background and the click target cover the same text.
        spannableLabel.setSpan(new RoundedBackgroundSpan(), 0, spannableLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableLabel.setSpan(clickHandler,                0, spannableLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableLabel;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    public void setRanges(int[] ranges) {
        this.ranges = ranges;
    }
}
