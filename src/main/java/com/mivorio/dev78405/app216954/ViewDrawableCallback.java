/*
 * Sets a delivered drawable on a softly held ImageView when the view's tag is null or matches the
 * key, ignoring case, then clears the tag. A view retagged with another key keeps its current
 * image.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ViewDrawableCallback implements ImageLoaderCallback
{
    private final SoftReference viewRef;
    private final String tagKey;
    
    public ViewDrawableCallback(ImageView imageView, String key) {
        this.viewRef = new SoftReference(imageView);
        this.tagKey = key;
    }

    @Override
    public final void onDrawableReady(Drawable drawable) {
        ImageView imageView = (ImageView) viewRef.get();
        if (imageView != null) {
            String viewKey = (String) imageView.getTag();
            if (viewKey == null || viewKey.equalsIgnoreCase(tagKey)) {
                imageView.setImageDrawable(drawable);
                imageView.setTag(null);
            }
        }
    }
}
