/*
 * Toolbar that themes itself in two ways. applyTheme sets the background and title colors and
 * tints whatever navigation and overflow icons exist when construction ends. The overridden
 * setters tint icons supplied later. Together they keep icons set through either path in
 * ThemeState.toolbarIconsTintColor.
 */
package solrilin.entry.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import solrilin.entry.core.ThemeState;

public class ThemeToolbar extends Toolbar {


    public ThemeToolbar(Context context) {
        super(context);
        applyTheme();
    }

    public ThemeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public ThemeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTheme();

    }

    private void applyTheme() {
        setBackgroundColor(Color.parseColor(ThemeState.toolbarBgColor));
        setTitleTextColor(Color.parseColor(ThemeState.toolbarTextColor));
        if (getNavigationIcon() != null) {
            getNavigationIcon().setColorFilter(Color.parseColor(ThemeState.toolbarIconsTintColor), PorterDuff.Mode.SRC_IN);
        }
        if (getOverflowIcon() != null) {
            getOverflowIcon().setColorFilter(Color.parseColor(ThemeState.toolbarIconsTintColor), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setNavigationIcon(int resId) {
        // Resource icons take the Drawable overload below, so they are tinted in the same place as
        // drawables passed directly.
        setNavigationIcon(ContextCompat.getDrawable(getContext(), resId));
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        // A null icon, which clears the navigation button, goes to the superclass untouched.
        if (icon != null) {
            icon.setColorFilter(Color.parseColor(ThemeState.toolbarIconsTintColor), PorterDuff.Mode.SRC_IN);
        }
        super.setNavigationIcon(icon);
    }

    @Override
    public void setOverflowIcon(Drawable icon) {
        // This applies the same tint as the navigation icon, so both toolbar buttons match.
        if (icon != null) {
            icon.setColorFilter(Color.parseColor(ThemeState.toolbarIconsTintColor), PorterDuff.Mode.SRC_IN);
        }
        super.setOverflowIcon(icon);
    }

}
