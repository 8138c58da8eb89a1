/*
 * Drains the icon loader's queue on a worker thread, oldest request first. A position already
 * cached is delivered from the cache. Any other position is read from the icon array, cached and
 * posted back, so every callback runs through the loader's handler. When it finds the queue empty,
 * the runner sets workerFinished under the queue lock and ends its run, and the next load call
 * then starts a fresh thread.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class DrawableQueueRunner implements Runnable {
    final DrawableLoader loader;

    DrawableQueueRunner(DrawableLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Holding the runner's own lock keeps a worker that load starts early from overlapping one
        // that is still exiting.
        synchronized (this) {
            while(true) {
                DrawableRequest request;
                synchronized(this.loader.pendingRequests) {
                    if(this.loader.pendingRequests.size() <= 0) {
                        this.loader.workerFinished = true;
                        break;
                    }
                    request = (DrawableRequest)this.loader.pendingRequests.remove(0);
                }
                if(request != null) {
                    // contains must come before get, because get dereferences the map entry; the
                    // null check covers a soft reference that has been cleared.
                    if(this.loader.cache.contains(request.position) && this.loader.cache.get(request.position) != null) {
                        this.loader.handler.post(new CachedDrawableRunnable(this, request));
                    } else {
                        Context context = null;
                        if(this.loader.contextRef != null) {
                            context = (Context)this.loader.contextRef.get();
                        }

                        TypedArray icons = null;
                        if(this.loader.iconsRef != null) {
                            icons = (TypedArray)this.loader.iconsRef.get();
                        }

                        // The position is checked against the icon count: with 6 icons, positions
                        // 0 to 5 load, while -1 or 6 is dropped with no callback, as is any
                        // request whose context has been collected.
                        if(context != null && icons != null && request.position >= 0 && request.position < icons.length()) {
                            Drawable drawable = icons.getDrawable(request.position);
                            // An entry with no drawable is neither cached nor delivered.
                            if(drawable != null) {
                                this.loader.cache.put(request.position, drawable);
                                this.loader.handler.post(new DrawableDeliverRunnable(this, request, drawable));
                            }
                        }
                    }
                }
            }

        }
    }
}
