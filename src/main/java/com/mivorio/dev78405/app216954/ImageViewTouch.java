/*
 * Adds touch gestures to the matrix-based photo view. Every touch event goes to a pinch tracker,
 * whose steps reach a ZoomScaleListener, and to a GestureDetector whose listener acts on this
 * view. The fields here are state those listeners share across a gesture.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The zoomable photo: double tap, pinch, drag, fling, long press and tap.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    /** The zoom that the next pinch step multiplies. */
    float scaleFactor = 1.0f;
    /** Set by a pinch until the fingers lift; it blocks long presses. */
    boolean scaling;
    /** 1 while double taps step the zoom up, -1 when the next one goes back to 1. */
    int zoomDirection = 1;
    final MultiTouchTracker scaleDetector;
    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final OnScaleListener scaleListener = new ZoomScaleListener(this);
        scaleDetector = new MultiTouchTracker(context, new SimpleMultiTouchListener() {
            @Override
            public boolean onScale(MultiTouchTracker tracker) {
                return scaleListener.onScale(tracker.getScaleFactor(), tracker.centerX, tracker.centerY);
            }
        });
        gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Clearing the flag on the last finger up lets long presses work again after a pinch.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            scaling = false;
        }
        return true;
    }

    /** Doubles the zoom on each double tap until it reaches maxZoom, then goes back to 1. */
    final float computeNextZoom(float scale, float maxZoom) {
        // Example with maxZoom 3: scale 1 gives 2. Scale 2 gives 4 and flips the direction. The
        // next double tap returns 1 and sets the direction back to stepping up.
        if (zoomDirection == 1 && scale < maxZoom) {
            float next = scale * 2.0f;
            if (next >= maxZoom) {
                zoomDirection = -1;
            }
            return next;
        }
        zoomDirection = 1;
        return 1.0f;
    }

    /** Glides the photo by (dx, dy), then brings it back in bounds. */
    final void flingBy(float dx, float dy) {
        // The start time lets the task measure its progress from this moment.
        handler.post(new CenterAnimationTask(this, System.currentTimeMillis(), dx, dy));
    }

    /** Called once a long press has reached the view's long-click handler; nothing more is due. */
    static void afterLongPress() {
    }
}
