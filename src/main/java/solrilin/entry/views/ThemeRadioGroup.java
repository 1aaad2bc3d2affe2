/*
 * Radio group that passes both constructors straight to RadioGroup and applies no theme colors of
 * its own.
 */
package solrilin.entry.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class ThemeRadioGroup extends RadioGroup {
    public ThemeRadioGroup(Context context) {
        super(context);
    }

    public ThemeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
