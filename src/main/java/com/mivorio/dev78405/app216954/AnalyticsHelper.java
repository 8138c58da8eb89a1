/*
 * Wraps one analytics tracker in a process-wide helper obtained through getInstance. init must run
 * before any tracking: it stores the application context and sets up the analytics and tracker
 * fields from it. Its first successful call also registers an opt-out listener and installs a new
 * default uncaught-exception handler, built with the handler that was in place before. Each
 * tracking call checks that the tracker exists and that the enabled flag is set, and does nothing
 * otherwise.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;

public final class AnalyticsHelper {
    private Context appContext;
    private com.google.analytics.tracking.android.ap analytics;
    private com.google.analytics.tracking.android.bn tracker;
    private static boolean enabled = true;

    /**
     * Used only by AnalyticsHolder.
     */
    AnalyticsHelper() {
    }

    public static AnalyticsHelper getInstance() {
        return AnalyticsHolder.instance;
    }

    public final void init(Context context) {
        // Read before appContext is assigned, so only the call that first stores a context
        // installs the listener and the handler, and repeated init calls do not chain them. A call
        // with a null context sets nothing, so a later call with a context still counts as the
        // first.
        boolean needsInit = this.appContext == null;
        if (context != null && enabled) {
            this.appContext = context.getApplicationContext();
            this.analytics = com.google.analytics.tracking.android.ap.a(context);
            this.tracker = this.analytics.a("UA-XXXXXXXX-X");
            this.tracker.a(true);
            this.tracker.b("3.0.10");
        }

        if (needsInit && this.tracker != null) {
            this.setOptOutCallback(new TrackingOptOutListener(this));
            com.google.analytics.tracking.android.v.a().a(300);
            final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(this.tracker, com.google.analytics.tracking.android.v.a(), defaultExceptionHandler, this.appContext));
        }
    }

    public final void setOptOutCallback(OptOutCallback callback) {
        if (this.analytics != null) {
            this.analytics.a(new OptOutCallbackAdapter(this, callback));
        }
    }

    public final void trackScreen(String screenName) {
        if (this.tracker != null && enabled) {
            this.tracker.c(screenName);
        }
    }

    public final void trackEvent(String category, String action, String label, Long value) {
        if (this.tracker != null && enabled) {
            // A null label becomes the package name, but the empty label from trackEmptyEvent is
            // kept as it is.
            if (label == null) {
                label = "com.mivorio.dev78405.app216954";
            }

            this.tracker.a(category, action, label, value);
        }
    }

    public final void setOptOut(boolean disabled) {
        if (this.analytics != null) {
            this.analytics.b(disabled);
        }
    }

    public final void trackEmptyEvent() {
        this.trackEvent("", "", "", 0L);
    }

    public final void setAnonymousEnabled(boolean enabled) {
        AnalyticsSettings.setTrackingEnabled(appContext, enabled);
    }
}
