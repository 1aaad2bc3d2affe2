package solrilin.entry.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import solrilin.entry.core.ThemeState;

/**
 * Tints every drawable passed to a before it reaches the superclass.
 */
public class ThemeDrawerToggle extends android.support.v7.a.e{

    Context context;
    public ThemeDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        context = activity;
    }

    /**
     * The tint uses the toolbar icon color so the toggle matches ThemeToolbar icons.
     */
    @Override
    public void a(Drawable drawable) {
        drawable.setColorFilter(Color.parseColor(ThemeState.toolbarIconsTintColor), PorterDuff.Mode.SRC_IN);
        super.a(drawable);
    }

    @Override
    public void b(int resId) {
        // Loads the resource and routes it through a so it is tinted as well.
        a(ContextCompat.getDrawable(context, resId));
    }
}
