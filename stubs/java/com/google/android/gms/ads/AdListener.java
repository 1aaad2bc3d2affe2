// Stand-in for AdMob's com.google.android.gms.ads.AdListener (not served): callbacks of an
// AdView's load, doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
