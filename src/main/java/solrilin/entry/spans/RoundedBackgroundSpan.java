/*
 * Replacement span that draws its text in white on a blue rounded rectangle as wide as the
 * measured text.
 */
package solrilin.entry.spans;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan {
    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        // Reports the measured width rounded to whole pixels and leaves the font metrics
        // untouched, so the line height stays the same; for example, 23.6 becomes 24.
        return Math.round(measureTextWidth(paint, charSequence, start, end));
    }

    private float measureTextWidth(Paint paint, CharSequence charSequence, int start, int end) {
        return paint.measureText(charSequence, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        float width = measureTextWidth(paint, charSequence, start, end);
        RectF rect = new RectF(x, top, x + width, bottom);
        paint.setColor(Color.BLUE);
        // Uses 10-pixel corner radii on both axes, and the rectangle spans the line from top to
        // bottom.
        canvas.drawRoundRect(rect, 10, 10, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(charSequence, start, end, x, y, paint);
    }
}
