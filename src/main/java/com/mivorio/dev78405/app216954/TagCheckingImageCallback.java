/*
 * Applies a loaded drawable to an ImageView only if the view's tag still equals the position the
 * load was for, and then clears the tag.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TagCheckingImageCallback implements DrawableCallback {
    /**
     * The reference is soft, so a queued callback does not keep a discarded view reachable; once
     * the view is reclaimed, the drawable is dropped.
     */
    private final SoftReference viewRef;
    private final int position;

    public TagCheckingImageCallback(ImageView view, int position) {
        this.viewRef = new SoftReference(view);
        this.position = position;
    }

    @Override
    public final void onLoaded(Drawable drawable) {
        ImageView view = (ImageView)this.viewRef.get();
        if(view != null) {
            Object tag = view.getTag();
            // Only apply the image if the view has not been recycled for another position
            if(tag instanceof Integer) {
                if(((Integer)tag).intValue() == this.position) {
                    view.setImageDrawable(drawable);
                    // Clearing the tag makes a second delivery for the same position, from a
                    // duplicate request, find no Integer tag, so it is ignored.
                    view.setTag(null);
                }
            }
        }

    }
}
