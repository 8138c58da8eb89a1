/*
 * Callback through which a loader hands back a finished drawable.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded drawable on the ImageLoader handler's thread.
 */
public interface ImageLoaderCallback {
    void onDrawableReady(Drawable drawable);
}
