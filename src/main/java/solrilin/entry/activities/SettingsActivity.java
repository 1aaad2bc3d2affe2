/*
 * Shows settings in which one checkbox mirrors the is_single_sim preference and two text items
 * open the terms and about screens.
 */
package solrilin.entry.activities;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.views.ThemeCheckBox;

public class SettingsActivity extends BaseAppCompatActivityWithToolbar {

    @Bind(R.id.cb_single_sim)
    ThemeCheckBox cb_single_sim;

    /**
     * Falls back to unchecked when the preference has never been written.
     */
    private void restoreSingleSimSetting(){
        boolean singleSim =
                AppController.preferences.getPreferences().getBoolean("is_single_sim", false);
        cb_single_sim.setChecked(singleSim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        trackScreen("SettingsActivity");

        restoreSingleSimSetting();
    }

    @OnCheckedChanged(R.id.cb_single_sim)
    public void onCheckChangedSingleSim(ThemeCheckBox box, boolean value){
        // Any check change writes the value straight back, and commit saves it before returning.
        AppController.preferences.getPreferences().edit().putBoolean("is_single_sim", value).commit();
    }

    @OnClick(R.id.tv_toc)
    public void onClickTOC(){
        openActivity(TermsAndConditionsActivity.class);
    }
    @OnClick(R.id.tv_about)
    public void onClickAbout(){
        openActivity(AboutActivity.class);
    }

}
