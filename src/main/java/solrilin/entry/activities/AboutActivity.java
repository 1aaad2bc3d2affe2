/*
 * Shows the about screen and fills its version text view with the installed package's version
 * name.
 */
package solrilin.entry.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;

import butterknife.Bind;

import solrilin.entry.R;
import solrilin.entry.views.ThemeTextView;

public class AboutActivity extends BaseAppCompatActivityWithToolbar {

    @Bind(R.id.tv_version)
    ThemeTextView tv_version;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        trackScreen("AboutActivity");

        try {
            // The app looks up its own package, so NameNotFoundException is not expected; if it
            // does occur, the stack trace is printed and tv_version keeps the text from its
            // layout.
            String versionText = "Version " + getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
            tv_version.setText(versionText);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

}
