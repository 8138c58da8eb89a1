/*
 * Loader thread body that drains ImageLoader's pending queue in arrival order, taking each request
 * under the queue lock. Cached requests are answered on the handler; the rest are fetched, cached
 * and delivered. On an empty queue it sets loaderFinished under that lock and returns.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;

final class LoadTask implements Runnable
{
    final ImageLoader loader;

    LoadTask(ImageLoader imageLoader) {
        super();
        this.loader = imageLoader;
    }

    public final void run()
    {
        synchronized (this) 
        {
            while (true) 
            {
                LoadRequest request;
                synchronized (loader.pendingRequests) {
                    if (loader.pendingRequests.size() <= 0) {
                        loader.loaderFinished = true;
                        break;
                    }
                    request = (LoadRequest) loader.pendingRequests.remove(0);
                }
                if (loader.cache.contains(request.path) && loader.cache.get(request.path) != null) {
                    loader.handler.post(new DeliverCachedTask(this, request));
                }
                else {
                    Bitmap bitmap = RemoteBitmapLoader.fetchBitmap(request.path);
                    // When a fetch returns null, nothing is cached and the callback is never
                    // called.
                    if (bitmap != null) {
                        loader.cache.put(request.path, bitmap);
                        loader.handler.post(new DeliverBitmapTask(this, request, bitmap));
                    }
                }
            }
        }
    }
}
