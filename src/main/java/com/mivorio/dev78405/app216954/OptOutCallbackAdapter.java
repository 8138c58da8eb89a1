/*
 * Adapts an OptOutCallback to the analytics interface: a(boolean) forwards the flag, unchanged, to
 * onOptOutChanged. AnalyticsHelper.setOptOutCallback creates it.
 */
package com.mivorio.dev78405.app216954;

final class OptOutCallbackAdapter implements com.google.analytics.tracking.android.as {
    final AnalyticsHelper owner;
    final OptOutCallback callback;

    OptOutCallbackAdapter(AnalyticsHelper helper, OptOutCallback callback) {
        this.owner = helper;
        this.callback = callback;
    }

    @Override
    public final void a(boolean opted) {
        this.callback.onOptOutChanged(opted);
    }
}
