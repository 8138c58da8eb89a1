// Stand-in for the Google Analytics v3 library, which no registry serves: the crash reporter. It
// records an uncaught exception through the tracker, then hands it on to the previous handler.
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        tracker.exception(e, true);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
