package com.mivorio.dev78405.app216954;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reports a finished wallpaper change back to the index screen.
 */
final class IndexWallpaperReceiver extends BroadcastReceiver {
    
	final Gallery13118_Index indexActivity;
	
	private IndexWallpaperReceiver(Gallery13118_Index index) {
		super();
		indexActivity = index;
	}

	/**
	 * The byte argument only tells this constructor apart, and its value is ignored.
	 */
	IndexWallpaperReceiver(Gallery13118_Index gallery13118_Index, byte s) {
		this(gallery13118_Index);
	}

	@Override
    public final void onReceive(Context context, Intent intent) {
        
        // Give the user feedback once the wallpaper has been set
        if (indexActivity.foreground) {
        	// Feedback is shown only while the index screen is in the foreground.
        	indexActivity.toast("Wallpaper set successfully.");
        	indexActivity.onWallpaperSet();
        }
    }
}
