/*
 * Declares lookup, storage and presence checks for bitmaps keyed by path.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String url);

    void put(String url, Bitmap bitmap);

    boolean contains(String url);
}
