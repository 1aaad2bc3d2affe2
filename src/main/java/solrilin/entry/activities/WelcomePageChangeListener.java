/*
 * Counterpart of the indicator listener. When the pager selects a page, the matching indicator
 * radio button is checked, so swiping the pages moves the indicator too. Scroll progress and
 * scroll state changes are ignored.
 */
package solrilin.entry.activities;

import android.support.v4.view.ViewPager;

import solrilin.entry.R;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    final WelcomeActivity activity;
    int position;
    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
        position = 0;
    }

    @Override
    public void onPageSelected(int page) {
        // Pages outside 0 to 3 leave the indicator as it is.
        switch (page) {
            case 0:
                activity.rg_indicator.check(R.id.rb_page_1);
                break;
            case 1:
                activity.rg_indicator.check(R.id.rb_page_2);
                break;
            case 2:
                activity.rg_indicator.check(R.id.rb_page_3);
                break;
            case 3:
                activity.rg_indicator.check(R.id.rb_page_4);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) { }

    @Override
    public void onPageScrollStateChanged(int i) { }

}
