/*
 * Callback told of each two-pointer move; returning true restarts measurement from that move.
 */
package com.mivorio.dev78405.app216954;

public interface MultiTouchListener {
    boolean onScale(MultiTouchTracker tracker);
}
