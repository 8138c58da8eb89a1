/*
 * Store of bitmaps keyed by path string, used by the image loader.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;

public interface ImageCache {

    Bitmap get(String s);

    void put(String s, Bitmap bitmap);

    boolean contains(String s);
}
