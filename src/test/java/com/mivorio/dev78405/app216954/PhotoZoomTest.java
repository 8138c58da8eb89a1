/*
 * Drives the ImageViewTouch on the first gallery page with synthetic single and multi-finger
 * events and reads its image matrix. The steps share one photo, so each starts from the state the
 * previous one left behind: fit, then 2x, then panned, flung, pinched to the maximum. The touch
 * helper stamps each event with the down time of its gesture, then advances the main looper clock,
 * so tap and long-press timeouts, fling motion and zoom animations run at test-chosen times.
 */
package com.mivorio.dev78405.app216954;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class PhotoZoomTest {
    private ImageViewTouch photo;
    /**
     * Set on each ACTION_DOWN and reused for every later event of that gesture, since all events
     * of one gesture share the down time.
     */
    private long downTime;

    /** Sends one event with a pointer at each (x, y) pair, then lets ms pass. */
    private void touch(int action, long ms, float... xy) {
        // Coordinates come in x, y pairs, so a trailing odd value is ignored.
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Each pointer's id equals its index, so the pointer index shifted into POINTER_DOWN
            // and POINTER_UP also names the pointer's id.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        // After the coordinates come meta state 0, button state 0, x and y precision 1, device id
        // 0, edge flags 0, source 0 and flags 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        photo.dispatchTouchEvent(event);
        event.recycle();
        // Advancing the paused looper clock by ms runs every message that falls due in that time,
        // such as tap timeouts and animation frames.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Values are in row order, so MSCALE_X is index 0 and MTRANS_X is index 2.
     */
    private float[] matrix() {
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        return values;
    }

    /**
     * Left and top of getCenter being zero within half a pixel is taken to mean the photo needs no
     * correction back into bounds.
     */
    private void assertInBounds() {
        RectF center = photo.getCenter();
        assertEquals(0, center.left, 0.5f);
        assertEquals(0, center.top, 0.5f);
    }

    @Test
    public void aPhotoZoomsPansAndFlingsUnderAFinger() {
        // Built directly with index_position 0 instead of going through the dashboard and index.
        Gallery13118 gallery = Robolectric.buildActivity(Gallery13118.class, new Intent().putExtra("index_position", 0)).setup().get();
        photo = (ImageViewTouch) GalleryTest.page(gallery, 0).findViewById(R.id.photo);
        int[] clicks = new int[2];
        photo.setOnClickListener(v -> clicks[0]++);
        // Incrementing from 0 always gives a positive count, so the listener returns true and
        // consumes each long press.
        photo.setOnLongClickListener(v -> ++clicks[1] > 0);
        float[] fitted = matrix();

        // At the fit a drag does not move the photo.
        touch(MotionEvent.ACTION_DOWN, 20, 100, 150);
        // An 80-pixel drag to the right, yet at the fit the translation must stay exactly the
        // same.
        touch(MotionEvent.ACTION_MOVE, 20, 140, 150);
        touch(MotionEvent.ACTION_UP, 400, 180, 150);
        assertEquals(fitted[Matrix.MTRANS_X], matrix()[Matrix.MTRANS_X], 0);

        // A double tap doubles the zoom once its animation has run.
        touch(MotionEvent.ACTION_DOWN, 50, 160, 200);
        touch(MotionEvent.ACTION_UP, 50, 160, 200);
        touch(MotionEvent.ACTION_DOWN, 50, 160, 200);
        touch(MotionEvent.ACTION_UP, 400, 160, 200);
        assertEquals(2.0f, photo.getScale(), 0.01f);

        // Zoomed, a drag moves the photo with the finger.
        float before = matrix()[Matrix.MTRANS_X];
        touch(MotionEvent.ACTION_DOWN, 20, 100, 150);
        touch(MotionEvent.ACTION_MOVE, 20, 130, 150);
        touch(MotionEvent.ACTION_MOVE, 400, 160, 150);
        // The two moves add up to 60 pixels, and the translation must follow them within a pixel.
        assertEquals(before + 60, matrix()[Matrix.MTRANS_X], 1);
        touch(MotionEvent.ACTION_UP, 400, 160, 150);

        // A fast fling glides the photo and ends with it in bounds.
        touch(MotionEvent.ACTION_DOWN, 10, 220, 150);
        touch(MotionEvent.ACTION_MOVE, 10, 180, 150);
        touch(MotionEvent.ACTION_MOVE, 10, 140, 150);
        before = matrix()[Matrix.MTRANS_X];
        touch(MotionEvent.ACTION_UP, 1000, 100, 150);
        // With delta 1 the translation must change by more than a pixel during the fling.
        assertNotEquals(before, matrix()[Matrix.MTRANS_X], 1);
        assertInBounds();

        // A pinch apart zooms around the fingers' midpoint, up to the maximum, and holds no long press.
        float midX = 120;
        // The image x-coordinate under the midpoint of fingers at 100 and 140; a zoom around that
        // midpoint must keep the same image point under it.
        float imageX = (midX - matrix()[Matrix.MTRANS_X]) / matrix()[Matrix.MSCALE_X];
        touch(MotionEvent.ACTION_DOWN, 10, 100, 200);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 100, 200, 140, 200);
        // Spacing goes from 40 to 50, so scale 2.0 times 50/40 gives 2.5; at 247 it is 56/40,
        // giving 2.8.
        touch(MotionEvent.ACTION_MOVE, 10, 95, 200, 145, 200);
        assertEquals(2.5f, photo.getScale(), 0.01f);
        assertEquals(imageX, (midX - matrix()[Matrix.MTRANS_X]) / matrix()[Matrix.MSCALE_X], 0.5f);
        touch(MotionEvent.ACTION_MOVE, 10, 92, 200, 148, 200);
        assertEquals(2.8f, photo.getScale(), 0.01f);
        // A spacing of 200 would give 2.0 times 200/40, or 10, so the scale is capped at
        // getMaxZoom.
        touch(MotionEvent.ACTION_MOVE, 1000, 20, 200, 220, 200);
        assertEquals(photo.getMaxZoom(), photo.getScale(), 0.01f);
        // The pinch lasted over a second without a long click, so two fingers cancel the long
        // press.
        assertEquals(0, clicks[1]);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 20, 200, 220, 200);
        touch(MotionEvent.ACTION_UP, 400, 20, 200);

        // A long press reaches the long-click handler, a tap the click handler.
        touch(MotionEvent.ACTION_DOWN, 1000, 160, 200);
        touch(MotionEvent.ACTION_UP, 400, 160, 200);
        assertEquals(1, clicks[1]);
        touch(MotionEvent.ACTION_DOWN, 50, 160, 200);
        // The 400 ms after release outlasts the double-tap window, and the count of 1 shows that
        // neither the earlier double tap nor the long press's release counted as a click.
        touch(MotionEvent.ACTION_UP, 400, 160, 200);
        assertEquals(1, clicks[0]);
    }
}
