/*
 * Default listener that accepts every step, so the tracker measures each move from the one before.
 */
package com.mivorio.dev78405.app216954;

public class SimpleMultiTouchListener implements MultiTouchListener {
    public SimpleMultiTouchListener() {
        super();
    }

    @Override
    public boolean onScale(MultiTouchTracker detector) {
        return true;
    }
}
