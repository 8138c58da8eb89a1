/*
 * Receives a loaded bitmap drawable, posted through the loader's handler.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
    void onLoaded(BitmapDrawable drawable);
}
