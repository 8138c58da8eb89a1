/*
 * Delivers a cached bitmap to the request's callback on the handler thread. It reads the cache
 * again when it runs, so if the cache returns null by then, the callback is not called.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
    final LoadTask task;
    final LoadRequest request;

    DeliverCachedTask(LoadTask task, LoadRequest request) {
        this.task = task;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap bitmap = task.loader.cache.get(request.path);
            if (bitmap != null) {
                Drawable drawable = new BitmapDrawable(bitmap);
                request.callback.onDrawableReady(drawable);
            }
        }
    }
}
