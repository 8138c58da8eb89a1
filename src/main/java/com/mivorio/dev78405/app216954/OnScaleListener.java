/*
 * Callback for the successive steps of a pinch gesture.
 */
package com.mivorio.dev78405.app216954;

/**
 * Receives each step of a pinch: the scale since the last step, around the pointers' midpoint.
 */
interface OnScaleListener {
    boolean onScale(float scale, float x, float y);
}
