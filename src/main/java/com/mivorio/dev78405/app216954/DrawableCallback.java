/*
 * Receives a loaded drawable, posted through the icon loader's handler.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onLoaded(Drawable drawable);
}
