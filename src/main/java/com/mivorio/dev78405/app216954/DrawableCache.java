/*
 * Declares lookup, storage and presence checks for drawables keyed by grid position.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable get(int position);

    void put(int position, Drawable drawable);

    boolean contains(int position);
}
