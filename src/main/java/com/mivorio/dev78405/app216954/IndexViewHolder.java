/*
 * Holder kept in a grid row's tag so the thumbnail lookup happens once.
 */
package com.mivorio.dev78405.app216954;

import android.widget.ImageView;

final class IndexViewHolder {
    ImageView thumbnail = null;
}
