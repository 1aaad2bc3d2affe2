package solrilin.entry.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Hides the main screen's banner when no ad loads, so the screen goes on without it.
 */
class BannerAdListener extends AdListener {

    final MainActivity activity;

    BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.av_main_banner.setVisibility(View.GONE);
    }
}
