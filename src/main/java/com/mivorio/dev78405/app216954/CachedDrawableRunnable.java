/*
 * Delivers a cached icon drawable, reading it again from the cache on the handler's thread.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.Drawable;

final class CachedDrawableRunnable implements Runnable {
    final DrawableQueueRunner runner;
    final DrawableRequest request;

    CachedDrawableRunnable(DrawableQueueRunner runner, DrawableRequest request) {
        this.runner = runner;
        this.request = request;
    }

    @Override
    public final void run() {
        if(this.request.callback != null) {
            Drawable drawable = this.runner.loader.cache.get(this.request.position);
            // A soft reference cleared since the worker's check leaves the request without any
            // delivery.
            if(drawable != null) {
                this.request.callback.onLoaded(drawable);
            }
        }

    }
}
