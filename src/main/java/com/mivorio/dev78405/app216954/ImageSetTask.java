/*
 * Deferred call that hands a source's image and matrix to the view's setImage, along with whether
 * the change is animated.
 */
package com.mivorio.dev78405.app216954;

final class ImageSetTask implements Runnable {
    final ImageViewTouchBase view;
    final ImageSource source;
    final boolean animated;

    ImageSetTask(ImageViewTouchBase view, ImageSource source, boolean animated) {
        this.view = view;
        this.source = source;
        this.animated = animated;
    }

    @Override
    public final void run() {
        view.setImage(source.image, source.getMatrix(), animated);
    }
}
