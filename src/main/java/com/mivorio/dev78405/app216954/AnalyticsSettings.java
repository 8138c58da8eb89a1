/*
 * Stores the analytics tracking switch under one key in a private preferences file. The file and
 * key names are package-visible, so the tests can read back the same value.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;

/**
 * Keeps whether analytics tracking is enabled in the app's SharedPreferences.
 */
public final class AnalyticsSettings {
    static final String PREFERENCES = "analytics";
    static final String TRACKING_ENABLED = "tracking_enabled";

    private AnalyticsSettings() {
    }

    public static void setTrackingEnabled(Context context, boolean enabled) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(TRACKING_ENABLED, enabled).apply();
    }
}
