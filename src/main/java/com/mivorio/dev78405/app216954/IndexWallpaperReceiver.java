/*
 * Broadcast receiver for the index screen. While the activity's foreground flag is set, it shows a
 * toast and calls onWallpaperSet; broadcasts that arrive in the background are ignored.
 */
package com.mivorio.dev78405.app216954;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IndexWallpaperReceiver extends BroadcastReceiver {
    
	final Gallery13118_Index indexActivity;
	
	IndexWallpaperReceiver(Gallery13118_Index index) {
		super();
		indexActivity = index;
	}

	@Override
    public final void onReceive(Context context, Intent intent) {
        
        // Give the user feedback once the wallpaper has been set
        if (indexActivity.foreground) {
        	indexActivity.toast("Wallpaper set successfully.");
        	indexActivity.onWallpaperSet();
        }
    }
}
