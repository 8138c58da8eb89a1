/*
 * Animates zoom linearly by posting itself to the view's handler until duration milliseconds have
 * passed since startTime, calling zoomTo about a fixed center on each frame.
 */
package com.mivorio.dev78405.app216954;

final class ZoomAnimationTask implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float deltaScale;
    final float centerX;
    final float centerY;

    ZoomAnimationTask(ImageViewTouchBase view, float duration, long startTime, float startScale, float deltaScale, float centerX, float centerY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.deltaScale = deltaScale;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run() {
        long currentMs = System.currentTimeMillis();
        // deltaScale is a rate per millisecond. For example, startScale 1, deltaScale 0.005 and
        // duration 200 end exactly at scale 2, since the last frame uses the clamped time.
        float currentMsClamped = Math.min(duration, currentMs - startTime);

        float targetScale = startScale + (deltaScale * currentMsClamped);

        view.zoomTo(targetScale, centerX, centerY);

        if (currentMsClamped < duration)
            view.handler.post(this);
    }
}
