/*
 * Keeps the welcome pager in step with its indicator. Checking one of the four radio buttons
 * scrolls the pager, with animation, to the matching page from 0 to 3.
 */
package solrilin.entry.activities;

import android.widget.RadioGroup;

import solrilin.entry.R;

class WelcomeIndicatorCheckListener implements RadioGroup.OnCheckedChangeListener {
    final WelcomeActivity activity;
    WelcomeIndicatorCheckListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id, such as -1 when the group's check is cleared, leaves the page
        // unchanged.
        switch (checkedId) {
            case R.id.rb_page_1:
                activity.vp_pager.setCurrentItem(0, true);
                break;
            case R.id.rb_page_2:
                activity.vp_pager.setCurrentItem(1, true);
                break;
            case R.id.rb_page_3:
                activity.vp_pager.setCurrentItem(2, true);
                break;
            case R.id.rb_page_4:
                activity.vp_pager.setCurrentItem(3, true);
                break;
        }
    }
}
