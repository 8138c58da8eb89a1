// Stand-in for the Google Analytics v3 library, which no registry serves: the hit dispatcher. It
// only keeps the dispatch period, since the stand-in tracker logs each hit at once.
package com.google.analytics.tracking.android;

public final class v {
    private static final v instance = new v();
    private int periodSeconds;

    public static v a() {
        return instance;
    }

    public void a(int periodSeconds) {
        this.periodSeconds = periodSeconds;
    }
}
