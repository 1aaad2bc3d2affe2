package solrilin.entry.core;

import java.util.List;

public class SpanFactory {
    /**
     * Always passes no ranges and no items, so the holder's item list stays null.
     */
    public static <T> SpanHolder createSpan(int type, int limit) {
        return buildSpan(type, limit, null, null);
    }

    private static <T> SpanHolder<T> buildSpan(int type, int limit, int[] ranges, List<T> items) {
        SpanHolder dummyHolder = null;

        // Only types 1, 2 and 3 create a holder; any other type yields null.
        switch (type) {
            case 1:
            case 2:
            case 3:
                dummyHolder = new SpanHolder<T>(type, limit, items);
                break;
        }

        if (ranges != null) dummyHolder.setRanges(ranges);
        return dummyHolder;
    }
}
