package solrilin.entry.activities;

import butterknife.Bind;

import solrilin.entry.R;
import solrilin.entry.views.ThemeToolbar;

/**
 * Base of the screens whose layout holds the toolbar t_toolbar. The toolbar becomes the action
 * bar, so the screen's options menu shows and is handled there.
 */
public class BaseAppCompatActivityWithToolbar extends BaseEntryActivity {

    @Bind(R.id.t_toolbar)
    ThemeToolbar t_toolbar;

    @Override
    public void setContentView(int layoutResID) {
        // The base binds the views, t_toolbar included, before it is set as the action bar.
        super.setContentView(layoutResID);
        setToolbar(t_toolbar);
    }
}
