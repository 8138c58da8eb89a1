/*
 * Delivers a bitmap that is already cached. It looks the bitmap up again on the handler's thread
 * and wraps it in a new drawable.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapRunnable implements Runnable {
    final BitmapQueueRunner runner;
    final BitmapRequest request;

    CachedBitmapRunnable(BitmapQueueRunner runner, BitmapRequest request) {
        this.runner = runner;
        this.request = request;
    }

    @Override
    public final void run() {
        if(this.request.callback != null) {
            Bitmap bitmap = this.runner.loader.cache.get(this.request.url);
            // The soft reference can be cleared between the worker's check and this run; in that
            // case the callback is never called.
            if(bitmap != null) {
                this.request.callback.onLoaded(new BitmapDrawable(bitmap));
            }
        }

    }
}
