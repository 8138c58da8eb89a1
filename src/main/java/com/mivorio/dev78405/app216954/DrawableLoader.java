package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads icons from activity_icons on a worker thread and delivers them through handler to each
 * request's callback.
 */
public class DrawableLoader {
    static final String TAG;
    final Handler handler;
    final DrawableCache cache;
    final ArrayList pendingRequests;
    private final DrawableQueueRunner queueRunner;
    WeakReference contextRef;
    WeakReference iconsRef;
    private TypedArray icons;
    private Thread workerThread;
    // Set by the worker under the pendingRequests lock once it finds the queue empty and ends.
    boolean workerFinished;

    private DrawableLoader(DrawableCache cache, Context context) {
        // Bound to the constructing thread's looper; callbacks run there, and construction fails
        // on a thread without a looper.
        this.handler = new Handler();
        this.queueRunner = new DrawableQueueRunner(this);
        this.contextRef = null;
        this.iconsRef = null;
        this.workerThread = new Thread(this.queueRunner);
        this.cache = cache;
        this.pendingRequests = new ArrayList();
        this.contextRef = new WeakReference(context);
        Resources res = context.getResources();
        if(res != null) {
            // Also held strongly for the loader's life: held only weakly, it was collected before
            // the worker ran, and no icon was delivered.
            this.icons = res.obtainTypedArray(R.array.activity_icons);
            this.iconsRef = new WeakReference(this.icons);
        }

    }

    public static DrawableLoader create(Context context) {
        return new DrawableLoader(new SoftDrawableCache(), context);
    }

    public final Drawable load(int position, DrawableCallback callback) {
        // An entry may exist with its drawable already cleared, so a null falls through to a new
        // request.
        if(this.cache.contains(position)) {
            Drawable cached = this.cache.get(position);
            if(cached != null) {
                return cached;
            }
        }

        DrawableRequest request = new DrawableRequest(this);
        request.position = position;
        request.callback = callback;
        // Duplicate requests for one position are queued separately and each gets its own
        // delivery.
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

        // Null means the drawable arrives later through the callback, or never if it cannot be
        // loaded.
        return null;
    }

    static {
        TAG = DrawableLoader.class.getName();
    }
}
