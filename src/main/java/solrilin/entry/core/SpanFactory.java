package solrilin.entry.core;

import android.text.InputType;

import java.util.List;

public class SpanFactory {
    /**
     * Always passes no ranges and no items, so the holder's item list stays null.
     */
    public static <T> SpanHolder createSpan(int type, int limit) {
        return buildSpan(type, limit, null, null);
    }

    private static <T> SpanHolder<T> buildSpan(int type, int limit, int[] ranges, List<T> items) {
        SpanHolder holder = null;

        // Only the text, number and phone types create a holder; any other type yields null.
        switch (type) {
            case InputType.TYPE_CLASS_TEXT:
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_PHONE:
                holder = new SpanHolder<T>(type, limit, items);
                break;
        }

        if (ranges != null) holder.setRanges(ranges);
        return holder;
    }
}
