/*
 * Pinch handler that sets the scaling flag, multiplies the stored scaleFactor by each scale step,
 * clamps the result to between 0.9 and the max zoom, zooms about the given point and stores the
 * result for the next step.
 */
package com.mivorio.dev78405.app216954;

final class ZoomScaleListener implements OnScaleListener {
    final ImageViewTouch touchView;

    ZoomScaleListener(ImageViewTouch imageViewTouch) {
        super();
        this.touchView = imageViewTouch;
    }

    @Override
    public final boolean onScale(float scale, float x, float y) {

        touchView.scaling = true;
        
        // Example: a stored 2.0 and a step of 1.2 give 2.4.
        float targetZoom = touchView.scaleFactor * scale;

        float dz = Math.min(touchView.getMaxZoom(), Math.max(targetZoom, 0.9f));

        touchView.zoomTo(dz, x, y);

        touchView.scaleFactor = Math.min(touchView.getMaxZoom(), Math.max(dz, 0.9f));
        touchView.zoomDirection = 1;
        touchView.invalidate();
        return true;
    }
}
