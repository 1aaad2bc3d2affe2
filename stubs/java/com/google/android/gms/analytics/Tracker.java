// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker (not served):
// keeps the screen name and the set fields, and logs each hit instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private static final String TAG = "Analytics";

    private final String trackingId;
    private final Map<String, String> fields = new HashMap<>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Log.i(TAG, trackingId + " screen=" + screenName + " fields=" + fields + " hit=" + hit);
    }
}
