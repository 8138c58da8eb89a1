// Stand-in for the Google Analytics v3 library, which no registry serves: a tracker that writes
// each hit it is given to android.util.Log instead of sending it.
package com.google.analytics.tracking.android;

import android.util.Log;

public final class bn {
    static final String TAG = "Analytics";
    private final String trackingId;
    private boolean anonymous;
    private String appVersion;

    bn(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    public void c(String screenName) {
        hit("view " + screenName);
    }

    public void a(String category, String action, String label, Long value) {
        hit("event " + category + "/" + action + "/" + label + "/" + value);
    }

    void exception(Throwable e, boolean fatal) {
        hit("exception " + e + " fatal=" + fatal);
    }

    private void hit(String hit) {
        Log.i(TAG, trackingId + " v" + appVersion + (anonymous ? " anonymous " : " ") + hit);
    }
}
