package solrilin.entry.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import solrilin.entry.R;
import solrilin.entry.adapters.WelcomePagerAdapter;

/**
 * The launcher screen: four welcome pages with a radio-button indicator, then Get Started leads
 * on to the login screen.
 */
public class WelcomeActivity extends BaseEntryActivity {

    @Bind(R.id.vp_pager)
    ViewPager vp_pager;

    @Bind(R.id.rg_indicator)
    RadioGroup rg_indicator;

    @OnClick(R.id.b_get_started)
    public void onClickGetStarted() {
        openActivity(LoginActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        trackScreen("WelcomeActivity");

        // The pager and the indicator follow each other: a new page checks its button, and a
        // checked button moves the pager.
        vp_pager.setAdapter(new WelcomePagerAdapter(this));
        vp_pager.addOnPageChangeListener(new WelcomePageChangeListener(this));
        rg_indicator.setOnCheckedChangeListener(new WelcomeIndicatorCheckListener(this));
    }
}
