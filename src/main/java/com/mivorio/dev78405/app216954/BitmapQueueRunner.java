/*
 * Drains the loader's pending queue on a worker thread, oldest request first. A path already in
 * the cache is delivered from there. Any other path is opened from the app's assets, decoded,
 * cached and posted back, so every delivery goes through the loader's handler. When it finds the
 * queue empty, the runner sets workerFinished under the queue lock and returns, and the next load
 * call then starts a fresh thread.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class BitmapQueueRunner implements Runnable {
    final BitmapLoader loader;

    BitmapQueueRunner(BitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // The runner's own lock makes a new worker that load starts while an old one is still
        // exiting wait until the old one returns.
        synchronized(this) {
            while(true) {
                BitmapRequest request;
                // The queue lock is held only while one request is taken, so load can keep
                // enqueuing while a decode runs.
                synchronized(this.loader.pendingRequests) {
                    if(this.loader.pendingRequests.size() <= 0) {
                        this.loader.workerFinished = true;
                        break;
                    }

                    request = (BitmapRequest)this.loader.pendingRequests.remove(0);
                }
                // contains must come first, because get dereferences the map entry; the null check
                // covers a soft reference that has been cleared.
                if(this.loader.cache.contains(request.url) && this.loader.cache.get(request.url) != null) {
                    this.loader.handler.post(new CachedBitmapRunnable(this, request));
                } else {
                    Context context = null;
                    // If the weakly held context has been collected, or the asset fails to open,
                    // the request is dropped without any callback.
                    if(this.loader.contextRef != null) {
                        context = (Context)this.loader.contextRef.get();
                    }

                    BitmapDrawable drawable;
                    if(context != null) {
                        try {
                            // The request path names a file in the app's assets
                            InputStream stream = context.getResources().getAssets().open(request.url);
                            drawable = new BitmapDrawable(context.getResources(), stream);
                            this.loader.cache.put(request.url, drawable.getBitmap());
                            this.loader.handler.post(new BitmapDeliverRunnable(this, request, drawable));
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

        }
    }
}
