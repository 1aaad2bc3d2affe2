/*
 * Feeds a ViewPager four fixed welcome pages, one for each layout in pageLayouts. Each page is
 * inflated when the pager asks for it, added to the container and returned as its own key.
 * destroyItem removes that same view.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import solrilin.entry.R;

/**
 * Pager adapter for welcome fragment
 */
public class WelcomePagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;

    // Layouts for the views to be inflated in the pager
    int[] pageLayouts = new int[] {
            R.layout.view_welcome_page_1,
            R.layout.view_welcome_page_2,
            R.layout.view_welcome_page_3,
            R.layout.view_welcome_page_4
    };

    /**
     * Constructor
     */
    public WelcomePagerAdapter(Context context) {

        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return pageLayouts.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflate view and add to container
        View view = inflater.inflate(pageLayouts[position], container, false);
        // The view was inflated with attachToRoot false, so the page has to be added to the
        // container here.
        container.addView(view);

        // Return view
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key, so an identity comparison matches a view to its item.
        return view == object;
    }

}
