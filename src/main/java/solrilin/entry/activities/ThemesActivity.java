/*
 * Reads every stored theme once in onCreate and gives the list to a ThemeAdapter along with a
 * selection listener. Row taps go to a separate item click listener, and both listeners are given
 * this activity.
 */
package solrilin.entry.activities;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.adapters.ThemeAdapter;
import solrilin.entry.models.MTheme;

/**
 * Lists the stored themes with a check on the current one; tapping a theme applies it.
 */
public class ThemesActivity extends BaseAppCompatActivityWithToolbar {

    @Bind(R.id.lv_themes)
    ListView lv_themes;

    List<MTheme> themes;
    ThemeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds lv_themes and sets the toolbar, so it must come before the list is used.
        setContentView(R.layout.activity_themes);

        trackScreen("ThemesActivity");

        themes = MTheme.listAll(MTheme.class);

        adapter = new ThemeAdapter(this, themes, new ThemeSelectionListener(this));
        lv_themes.setAdapter(adapter);
        lv_themes.setOnItemClickListener(new ThemeItemClickListener(this));
    }
}
