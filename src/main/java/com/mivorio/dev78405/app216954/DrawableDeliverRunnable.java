/*
 * Hands a drawable that the worker read from the icon array to the request's callback. It is
 * posted to the loader's handler, so the callback runs on that handler's thread and not on the
 * worker.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.Drawable;

final class DrawableDeliverRunnable implements Runnable {
    final DrawableQueueRunner runner;
    final DrawableRequest request;
    final Drawable drawable;

    DrawableDeliverRunnable(DrawableQueueRunner runner, DrawableRequest request, Drawable drawable) {
        this.runner = runner;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        // A null callback leaves the drawable cached but not delivered.
        if(this.request.callback != null) {
            this.request.callback.onLoaded(this.drawable);
        }

    }
}
