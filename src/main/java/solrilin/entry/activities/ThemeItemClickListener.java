/*
 * Tapping a theme applies it through ThemeState, then opens MainActivity. It finishes this
 * activity and those below it in the task that share its affinity.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.AdapterView;

import solrilin.entry.core.ThemeState;

class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    final ThemesActivity activity;
    ThemeItemClickListener(ThemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ThemeState.applyTheme(activity.themes.get(position));
        activity.openActivity(MainActivity.class);
        activity.finishAffinity();
    }
}
