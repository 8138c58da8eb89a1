/*
 * Keeps drawables under soft references in a HashMap keyed by boxed position, so the collector can
 * reclaim a drawable while its key remains.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftDrawableCache implements DrawableCache {
    private final HashMap map = new HashMap();

    @Override
    public final Drawable get(int position) {
        // Check contains first. An absent position makes this dereference throw, while a present
        // one whose drawable was reclaimed returns null.
        return (Drawable)((SoftReference)this.map.get(Integer.valueOf(position))).get();
    }

    @Override
    public final void put(int position, Drawable drawable) {
        this.map.put(Integer.valueOf(position), new SoftReference(drawable));
    }

    @Override
    public final boolean contains(int position) {
        return this.map.containsKey(Integer.valueOf(position));
    }
}
