/*
 * Runs on the loader's handler and hands a freshly fetched bitmap, wrapped in a BitmapDrawable, to
 * the request's callback. A request without a callback gets nothing.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class DeliverBitmapTask implements Runnable
{
    final LoadTask task;
    final LoadRequest request;
    final Bitmap bitmap;

    DeliverBitmapTask(LoadTask task, LoadRequest request, Bitmap bitmap)
    {
        this.task = task;
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public final void run()
    {
        if (request.callback != null) {
            Drawable drawable = new BitmapDrawable(bitmap);
            request.callback.onDrawableReady(drawable);
        }
    }
}
