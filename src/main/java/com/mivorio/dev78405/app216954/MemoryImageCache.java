/*
 * ImageCache that holds bitmaps in memory through soft references, so the garbage collector may
 * clear them. contains can then stay true while get returns null, which is why callers check get's
 * result.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryImageCache implements ImageCache {
	
    private final HashMap entries = new HashMap();

    public MemoryImageCache() {
		super();
	}

	@Override
    public final Bitmap get(String path) {
        SoftReference<Bitmap> ref = (SoftReference<Bitmap>) entries.get(path);
        return ref.get();
    }

    @Override
    public final void put(String path, Bitmap bitmap) {
        entries.put(path, new SoftReference<Bitmap>(bitmap));
    }

    @Override
    public final boolean contains(String path) {
        return entries.containsKey(path);
    }
}
