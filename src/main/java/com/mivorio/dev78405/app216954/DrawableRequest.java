/*
 * Holds one queued icon load: the grid position and the callback to notify.
 */
package com.mivorio.dev78405.app216954;

final class DrawableRequest {
    public DrawableCallback callback;
    public int position;
    final DrawableLoader loader;

    DrawableRequest(DrawableLoader loader) {
        this.loader = loader;
    }
}
