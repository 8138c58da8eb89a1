/*
 * Hands a drawable that the worker decoded to the request's callback. The worker posts it to the
 * loader's handler, so the callback runs on that handler's thread and not on the worker.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDeliverRunnable implements Runnable {
    final BitmapQueueRunner runner;
    final BitmapRequest request;
    final BitmapDrawable drawable;

    BitmapDeliverRunnable(BitmapQueueRunner runner, BitmapRequest request, BitmapDrawable drawable) {
        this.runner = runner;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        // A request with a null callback is still decoded and cached; only the delivery is
        // skipped.
        if(this.request.callback != null) {
            this.request.callback.onLoaded(this.drawable);
        }

    }
}
