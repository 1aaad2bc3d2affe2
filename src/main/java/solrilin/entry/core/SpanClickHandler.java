/*
 * ClickableSpan for a SpanHolder label: a click only writes a log line, and updateDrawState keeps
 * ClickableSpan's default drawing.
 */
package solrilin.entry.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

class SpanClickHandler extends ClickableSpan {
    final SpanHolder owner;

    SpanClickHandler(SpanHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Log.e("Clickable Span", "Clicked!");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
    }
}
