package solrilin.entry.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

import solrilin.entry.core.ThemeState;

/**
 * Tints every drawable passed to setHomeAsUpIndicator before it reaches the superclass.
 */
public class ThemeDrawerToggle extends ActionBarDrawerToggle{

    Context context;
    public ThemeDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        context = activity;
    }

    /**
     * The tint uses the toolbar icon color so the toggle matches ThemeToolbar icons.
     */
    @Override
    public void setHomeAsUpIndicator(Drawable drawable) {
        drawable.setColorFilter(Color.parseColor(ThemeState.toolbarIconsTintColor), PorterDuff.Mode.SRC_IN);
        super.setHomeAsUpIndicator(drawable);
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        // Loads the resource and routes it through the Drawable overload so it is tinted as well.
        setHomeAsUpIndicator(ContextCompat.getDrawable(context, resId));
    }
}
