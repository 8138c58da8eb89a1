/*
 * Inverts the opt-out flag and passes the result to setAnonymousEnabled on the shared
 * AnalyticsHelper, so an opt-out of true becomes false.
 */
package com.mivorio.dev78405.app216954;

final class TrackingOptOutListener implements OptOutCallback {
    final AnalyticsHelper owner;

    TrackingOptOutListener(AnalyticsHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onOptOutChanged(boolean disabled) {
        boolean enabled = !disabled;
        AnalyticsHelper.getInstance().setAnonymousEnabled(enabled);
    }
}
