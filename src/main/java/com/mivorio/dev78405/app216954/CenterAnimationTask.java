/*
 * Animates a pan over a fixed 500 ms. It posts itself to the view's handler on each frame and
 * moves the view by the change in the offset that EasingUtils.easeOutCubic gives for the elapsed
 * time. When the time is up, it scrolls the view by whatever nonzero left or top offset getCenter
 * reports.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.RectF;

final class CenterAnimationTask implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float targetX;
    final float targetY;

    /**
     * These are the offsets already applied, so each frame translates only the difference. The
     * steps add up to the eased offset at the final frame.
     */
    float lastX;
    float lastY;

    CenterAnimationTask(ImageViewTouchBase view, long startTime, float targetX, float targetY) {
        this.view = view;
        this.duration = 500.0f;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override
    public final void run() {
        long currentTime = System.currentTimeMillis();

        // Make sure that the elapsed time is not larger than duration
        float clampedTime = Math.min(duration, currentTime - startTime);

        float offsetX = EasingUtils.easeOutCubic(clampedTime, targetX, duration);
        float offsetY = EasingUtils.easeOutCubic(clampedTime, targetY, duration);
        // Example: if the eased X was 30 on the last frame and is 42 now, the view moves by 12.
        float incrementX = offsetX - lastX;
        float incrementY = offsetY - lastY;
        view.translateBy(incrementX, incrementY);

        lastX = offsetX;
        lastY = offsetY;

        // We haven't hit our target yet, so post ourselves
        // again
        if (clampedTime < duration)
            view.handler.post(this);
        else {
            RectF centerRect = view.getCenter();
            // The scroll is skipped when getCenter reports no offset on either axis.
            if (centerRect.left != 0 || centerRect.top != 0)
                view.scrollBy(centerRect.left, centerRect.top);
        }
    }
}
