// Stand-in for the Google Analytics v3 library, which no registry serves: the process-wide entry
// point. It hands out trackers that log their hits and keeps the opt-out flag; nothing is sent.
package com.google.analytics.tracking.android;

import android.content.Context;

public final class ap {
    private static ap instance;
    private boolean optOut;
    private as callback;

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public bn a(String trackingId) {
        return new bn(trackingId);
    }

    /** Keeps the callback that each later change of the opt-out flag is reported to. */
    public void a(as callback) {
        this.callback = callback;
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
        if (callback != null) {
            callback.a(optOut);
        }
    }
}
