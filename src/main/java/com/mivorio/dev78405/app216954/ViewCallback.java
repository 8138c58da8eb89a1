/*
 * Callback interface that takes a single View.
 */
package com.mivorio.dev78405.app216954;

import android.view.View;

public interface ViewCallback {
    void onView(View view);
}
