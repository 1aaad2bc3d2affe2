package solrilin.entry.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import solrilin.entry.R;

/**
 * Shows the terms and conditions; opened from account creation and from the settings.
 */
public class TermsAndConditionsActivity extends BaseAppCompatActivityWithToolbar {

    @Bind(R.id.tv_terms)
    TextView tv_terms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);

        trackScreen("TermsAndConditionsActivity");

        tv_terms.setText(R.string.terms_and_conditions);
    }
}
