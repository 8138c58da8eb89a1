/*
 * Holds one queued bitmap load: the asset path and the callback to notify.
 */
package com.mivorio.dev78405.app216954;

final class BitmapRequest {
    public BitmapCallback callback;
    public String url;
    final BitmapLoader loader;

    BitmapRequest(BitmapLoader loader) {
        this.loader = loader;
    }
}
