/*
 * Holds the single AnalyticsHelper, created when this class first loads.
 */
package com.mivorio.dev78405.app216954;

final class AnalyticsHolder {
    public static final AnalyticsHelper instance = new AnalyticsHelper();
}
