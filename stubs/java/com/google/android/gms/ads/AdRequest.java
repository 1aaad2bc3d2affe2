// Stand-in for AdMob's com.google.android.gms.ads.AdRequest and its Builder (not served).
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code the stand-in AdView reports for every load. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
