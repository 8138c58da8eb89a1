/*
 * Receives a change in the opt-out state as a single boolean flag.
 */
package com.mivorio.dev78405.app216954;

public interface OptOutCallback {
    void onOptOutChanged(boolean enabled);
}
