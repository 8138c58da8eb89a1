package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Fetches bitmaps on one background thread and caches them in memory. Results are delivered
 * through the handler.
 */
public class ImageLoader 
{
    /**
     * Binds to the Looper of the creating thread, which therefore must have one.
     */
    final Handler handler = new Handler();
    final ArrayList pendingRequests;
    final ImageCache cache;
    
    private final LoadTask loaderRunnable = new LoadTask(this);
    
    private Thread loaderThread = new Thread(loaderRunnable);

    // Set by the loader thread under the pendingRequests lock once it finds the queue empty and ends.
    boolean loaderFinished;

    private static final String TAG = ImageLoader.class.getName();
    
    private ImageLoader(ImageCache cache) {
        super();
        this.cache = cache;
        pendingRequests = new ArrayList();
    }

    public static ImageLoader create() {
        ImageCache cache = new MemoryImageCache();
        return new ImageLoader(cache);
    }
    
    /**
     * On a cache hit, returns a drawable at once. Otherwise it queues the request and returns
     * null. The callback fires later, or never if the fetch returns null.
     */
    public final Drawable load(String path, ImageLoaderCallback callback)
    {
        // contains can be true after the bitmap was collected. get then returns null and the path
        // is loaded again.
        if (cache.contains(path)) {
            Bitmap bitmap = cache.get(path);
            if (bitmap != null)
                return new BitmapDrawable(bitmap);
        }
        
        LoadRequest request = new LoadRequest(this);
        request.path = path;
        request.callback = callback;
        // The loader thread takes requests under the same lock, so none is lost or left behind a
        // thread that is ending.
        synchronized (pendingRequests) {
            pendingRequests.add(request);
            // A finished Thread cannot be restarted, so a new one is made. A thread that is still
            // running and has not yet found the queue empty picks the request up in its loop.
            if (loaderThread.getState() == Thread.State.NEW) {
                loaderThread.start();
            }
            else
            if (loaderThread.getState() == Thread.State.TERMINATED || loaderFinished) {
                loaderThread = new Thread(loaderRunnable);
                loaderThread.start();
            }
            loaderFinished = false;
        }
        return null;
    }
}
