/*
 * Turns gestures on an ImageViewTouch into zoom, pan and click actions, and writes to the view's
 * shared fields such as scaleFactor. Fling and scroll act only with one pointer and no scale
 * gesture in progress. Long press is skipped while the view's scaling flag is set.
 */
package com.mivorio.dev78405.app216954;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touchView;

    ImageGestureListener(ImageViewTouch imageViewTouch) {
        super();
        this.touchView = imageViewTouch;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        float scale = touchView.getScale();
        float dz = touchView.computeNextZoom(scale, touchView.getMaxZoom());
        // Clamps the next zoom to between 0.9 and the max zoom. Example: with a max zoom of 3, a
        // next zoom of 4 becomes 3 and 0.5 becomes 0.9.
        float targetZoom = Math.min(touchView.getMaxZoom(), Math.max(dz, 0.9f));

        // Stored so that later pinch steps in ZoomScaleListener multiply from this zoom.
        touchView.scaleFactor = targetZoom;
        touchView.zoomTo(touchView.scaleFactor, event.getX(), event.getY(), 200.0f);
        touchView.invalidate();

        return super.onDoubleTap(event);
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        if (event1.getPointerCount() > 1 || event2.getPointerCount() > 1) {
            return false;
        }
            
        if (touchView.scaleDetector.isInProgress()) {
            return false;
        }

        // Velocity is divided by three, so a fling velocity of 900 becomes 300.
        touchView.flingBy(velocityX / 3.0f, velocityY / 3.0f);
        touchView.invalidate();
        return super.onFling(event1, event2, velocityX, velocityY);
    }
    
    @Override
    public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        if (!touchView.scaling) {
            touchView.performLongClick();
            ImageViewTouch.afterLongPress();
        }
    }
    
    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        if (event1 == null || event2 == null)
            return false;
            
        if (event1.getPointerCount() > 1 || event2.getPointerCount() > 1) {
            return false;
        }
            
        if (touchView.scaleDetector.isInProgress())
            return false;

        // This is an exact comparison, so scrolling is ignored only at a scale of exactly 1.
        if (touchView.getScale() == 1.0f) {
            return false;
        }
            
        // GestureDetector reports distance as the previous position minus the current one, so
        // negating it makes the image follow the finger.
        touchView.scrollBy(-distanceX, -distanceY);
        touchView.invalidate();
        return super.onScroll(event1, event2, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        if (touchView.performClick()) {
            return true;
        }
        return super.onSingleTapConfirmed(event);
    }
}
