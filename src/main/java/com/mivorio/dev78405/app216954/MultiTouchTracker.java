/*
 * onTouchEvent drives the state: it copies the starting event, and updateFromEvent recomputes the
 * two-pointer geometry, time delta and pressures against that copy. Span, previous span and scale
 * factor are computed only when asked for and cached until the next update, with -1 marking a
 * value not yet computed. reset recycles both copied events.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks a two-pointer gesture against the event that began it, or that began the step the listener
 * last took. initialEvent must be set before updateFromEvent runs.
 */
public final class MultiTouchTracker {
    Context context;
    MultiTouchListener listener;

    /**
     * Midpoint of the two pointers in the latest event.
     */
    float centerX;
    float centerY;
    boolean inProgress;

    float pressureSum;
    float previousPressureSum;

    float scaleFactor;

    /**
     * Milliseconds between initialEvent and the latest event.
     */
    long timeDelta;

    float edgeSlop;
    float lastX;
    float lastY;

    MotionEvent initialEvent;
    private MotionEvent previousEvent;

    /**
     * Vector from pointer 0 to pointer 1 at initialEvent; deltaX and deltaY hold the same vector
     * for the latest event.
     */
    private float spanVectorX, spanVectorY;
    private float deltaX, deltaY;

    boolean active;

    private float span;
    private float previousSpan;

    public MultiTouchTracker(Context context, MultiTouchListener listener) {
        super();
        ViewConfiguration configuration = ViewConfiguration.get(context);

        this.context = context;
        this.listener = listener;

        edgeSlop = configuration.getScaledEdgeSlop();
    }

    static float getFocusX(MotionEvent event) {
        return event.getX() - event.getRawX() + event.getX(1);
    }

    static float getFocusY(MotionEvent event) {
        return event.getY() - event.getRawY() + event.getY(1);
    }

    /**
     * Recycles and drops both copied events so that the next two-pointer start begins fresh.
     * Events that are already null are skipped.
     */
    final void reset() {
        if (initialEvent != null) {
            initialEvent.recycle();
            initialEvent = null;
        }

        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }

        inProgress = false;
        active = false;
    }

    /**
     * Length of the current pointer vector; for example, pointers at (0,0) and (30,40) give 50. It
     * is computed on the first call after each update.
     */
    public final float getSpan() {
        if (span == -1) {
            span = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        }
        return span;
    }

    /**
     * Length of the pointer vector at initialEvent, cached the same way.
     */
    public final float getPreviousSpan() {
        if (previousSpan == -1) {
            previousSpan = (float) Math.sqrt(spanVectorX * spanVectorX + spanVectorY * spanVectorY);
        }
        return previousSpan;
    }

    /**
     * Both this event and initialEvent need at least two pointers, since indexes 0 and 1 are read
     * from each.
     */
    final void updateFromEvent(MotionEvent motionEvent) {
        if (previousEvent != null) {
            previousEvent.recycle();
        }

        // The older copy is recycled just above before this one replaces it, so only one copy is
        // kept.
        previousEvent = MotionEvent.obtain(motionEvent);
        // Resetting the caches to -1 makes the getters recompute from the new event.
        span = -1;
        previousSpan = -1;
        scaleFactor = -1;
        float initialX0 = initialEvent.getX(0);
        float initialY0 = initialEvent.getY(0);
        float initialX1 = initialEvent.getX(1);
        float initialY1 = initialEvent.getY(1);
        float newX0 = motionEvent.getX(0);
        float newY0 = motionEvent.getY(0);
        float newX1 = motionEvent.getX(1);
        float newY1 = motionEvent.getY(1);
        spanVectorX = initialX1 - initialX0;
        spanVectorY = initialY1 - initialY0;
        deltaX = newX1 - newX0;
        deltaY = newY1 - newY0;
        // Pointer 0 plus half the vector; for example, x values of 100 and 200 give 150.
        centerX = (newX0 + deltaX * 0.5F);
        centerY = (newY0 + deltaY * 0.5F);
        timeDelta = motionEvent.getEventTime() - initialEvent.getEventTime();
        pressureSum = motionEvent.getPressure(0) + motionEvent.getPressure(1);
        previousPressureSum = initialEvent.getPressure(0) + initialEvent.getPressure(1);
    }

    public final boolean isInProgress() {
        return inProgress;
    }

    /**
     * The span now over the span at initialEvent, cached with the same -1 marker as getSpan.
     */
    public final float getScaleFactor() {
        if (scaleFactor == -1) {
            // Example: a span of 150 against an initial span of 100 gives 1.5. An initial span of
            // 0 makes the float division yield infinity or NaN.
            scaleFactor = getSpan() / getPreviousSpan();
        }
        return scaleFactor;
    }

    /**
     * A second pointer starts the gesture; each move while two pointers are down reports to the
     * listener, and when it returns true, the next step is measured from this event. The gesture
     * ends when a pointer lifts.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        if (!inProgress) {
            // Tracking starts only when a second pointer goes down with exactly two pointers down;
            // any other event before that is ignored.
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
                reset();
                initialEvent = MotionEvent.obtain(event);
                updateFromEvent(event);
                inProgress = true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            updateFromEvent(event);
            if (listener.onScale(this)) {
                // Once the listener accepts a step, the next factor is measured from this event.
                // For example, spans of 100, 110 and 121 report 1.1 twice, rather than 1.1 and
                // then 1.21.
                initialEvent.recycle();
                initialEvent = MotionEvent.obtain(event);
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            // Any lifted pointer ends the gesture, even if other pointers are still down.
            reset();
        }
        // Every event is reported as handled, whether or not it changed state.
        return true;
    }
}
