/*
 * Receiver for the gallery screen. While the gallery's foreground flag is set, it shows a toast
 * and calls onWallpaperSet; otherwise the broadcast is dropped.
 */
package com.mivorio.dev78405.app216954;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WallpaperReceiver extends BroadcastReceiver {
    final Gallery13118 gallery;

    WallpaperReceiver(Gallery13118 gallery) {
        super();
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Give the user feedback once the wallpaper has been set
        if (gallery.foreground) {
            gallery.toast("Wallpaper set successfully.");
            gallery.onWallpaperSet();
        }
    }
}
