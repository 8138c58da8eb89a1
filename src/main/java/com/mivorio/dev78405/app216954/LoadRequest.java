/*
 * One queued load: the path to fetch and the callback for the result.
 */
package com.mivorio.dev78405.app216954;

final class LoadRequest {
    public String path;
    public ImageLoaderCallback callback;

    final ImageLoader loader;

    LoadRequest(ImageLoader imageLoader) {
        super();
        this.loader = imageLoader;
    }
}
