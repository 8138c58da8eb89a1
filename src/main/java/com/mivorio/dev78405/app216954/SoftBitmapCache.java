/*
 * Keeps bitmaps under soft references in a HashMap keyed by path, so the collector can reclaim a
 * bitmap while its key stays in the map.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
    private final HashMap map = new HashMap();

    @Override
    public final Bitmap get(String url) {
        // Call contains first. A missing key makes this dereference throw, while a present key
        // whose bitmap was reclaimed returns null.
        return (Bitmap)((SoftReference)this.map.get(url)).get();
    }

    @Override
    public final void put(String url, Bitmap bitmap) {
        this.map.put(url, new SoftReference(bitmap));
    }

    @Override
    public final boolean contains(String url) {
        return this.map.containsKey(url);
    }
}
