package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads bitmaps from app assets by path on a worker thread and delivers them on the handler's
 * thread.
 */
public class BitmapLoader {
    static final String TAG;
    /**
     * Created with the loader, so it binds to the constructing thread's looper, and that thread
     * must have one.
     */
    final Handler handler = new Handler();
    final BitmapCache cache;
    final ArrayList pendingRequests;
    private final BitmapQueueRunner queueRunner;
    WeakReference contextRef;
    private Thread workerThread;
    // Set by the worker under the pendingRequests lock once it finds the queue empty and ends.
    boolean workerFinished;

    private BitmapLoader(BitmapCache cache, Context context) {
        this.queueRunner = new BitmapQueueRunner(this);
        this.contextRef = null;
        this.workerThread = new Thread(this.queueRunner);
        this.cache = cache;
        this.pendingRequests = new ArrayList();
        this.contextRef = new WeakReference(context);
    }

    public static BitmapLoader create(Context context) {
        return new BitmapLoader(new SoftBitmapCache(), context);
    }

    public final BitmapDrawable load(String url, BitmapCallback callback) {
        if(this.cache.contains(url)) {
            Bitmap bitmap = this.cache.get(url);
            if(bitmap != null) {
                // Each cache hit returns a new BitmapDrawable around the cached bitmap.
                return new BitmapDrawable(bitmap);
            }
        }

        BitmapRequest request = new BitmapRequest(this);
        request.url = url;
        request.callback = callback;
        // Duplicate paths are queued separately; each request gets its own delivery.
        // The worker takes requests under the same lock, so none is lost or left behind a worker
        // that is ending.
        synchronized(this.pendingRequests) {
            this.pendingRequests.add(request);
            // Start the worker, or a fresh one if the previous has finished its queue
            if(this.workerThread.getState() == Thread.State.NEW) {
                this.workerThread.start();
            } else if(this.workerThread.getState() == Thread.State.TERMINATED || this.workerFinished) {
                this.workerThread = new Thread(this.queueRunner);
                this.workerThread.start();
            }
            this.workerFinished = false;
        }

        // Null means the drawable arrives later through the callback, or never if loading fails.
        return null;
    }

    static {
        TAG = BitmapLoader.class.getName();
    }
}
