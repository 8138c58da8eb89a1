/*
 * Sets a loaded thumbnail on the ImageView only if the view is still reachable and its tag still
 * names the same file, ignoring case. The tag is then cleared so no later delivery overwrites the
 * image.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class IndexImageCallback implements BitmapCallback
{
    private final SoftReference viewRef;
    private final String tagKey;

    public IndexImageCallback(ImageView imageView, String key)
    {
        this.viewRef = new SoftReference(imageView);
        this.tagKey = key;
    }

    @Override
    public final void onLoaded(BitmapDrawable drawable)
    {
        ImageView view = (ImageView) viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof String) {
                if (((String) tag).equalsIgnoreCase(this.tagKey)) {
                    view.setImageDrawable(drawable);
                    view.setTag(null);
                }
            }
        }
    }
}
