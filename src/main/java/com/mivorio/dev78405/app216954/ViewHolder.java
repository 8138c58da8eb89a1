/*
 * Caches a grid row's child views, so getView can rebind the row without looking them up again.
 */
package com.mivorio.dev78405.app216954;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbnailView = null;
    int rowIndex = 0;

    ViewHolder() {
    }
}
