/*
 * Hosts the gallery pager and the wallpaper flow for its pages. onCreate reads the display mode,
 * attaches a PhotoPagerAdapter built with this activity, and jumps to the page in the
 * "index_position" extra. It also registers a receiver for wallpaper-changed broadcasts, kept
 * until onDestroy. Pages call toggleOverlay on a tap and setWallpaper on a long press, storing the
 * returned dialog in progress so onWallpaperSet can close it once the broadcast arrives.
 */
package com.mivorio.dev78405.app216954;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * The gallery: a pager of photos, starting at the photo chosen in the index. A tap on a photo shows
 * or hides the title and caption on every page; a long press sets the photo as the wallpaper.
 */
public class Gallery13118 extends FragmentActivity {
    /**
     * Starts true, so pages show their title and caption until the first tap.
     */
    boolean overlayVisible = true;
    /** How each photo first fits its page, from Gallery13118_display_mode. */
    int displayMode;
    /**
     * True only between onResume and onPause.
     */
    boolean foreground;
    ProgressDialog progress;
    private PhotoPagerAdapter adapter;
    private WallpaperReceiver wallpaperReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMode = getResources().getInteger(R.integer.Gallery13118_display_mode);
        setContentView(R.layout.gallery);
        adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Without the extra, the pager opens at the first photo, index 0.
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
        wallpaperReceiver = new WallpaperReceiver(this);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity instance.
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsHelper.getInstance().trackScreen("Gallery");
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    protected void onPause() {
        foreground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    /** Flips the overlay and applies it to every live page. */
    final void toggleOverlay() {
        overlayVisible = !overlayVisible;
        // Positions without a live fragment give null and are skipped, so only pages that exist
        // now are updated.
        for (int i = 0; i < adapter.getCount(); i++) {
            PhotoViewerFragment page = (PhotoViewerFragment) adapter.getFragment(i);
            if (page != null) {
                page.setOverlayVisible(overlayVisible);
            }
        }
    }

    final void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    final void onWallpaperSet() {
        // progress stays null until a first long press starts a wallpaper job, so an earlier
        // broadcast changes nothing.
        if (progress != null) {
            progress.dismiss();
        }
    }

    /**
     * Sets the photo at the asset path as the wallpaper off the main thread, behind a progress
     * indicator that the wallpaper-changed broadcast ends; a failure ends it with a toast.
     */
    static ProgressDialog setWallpaper(final Activity activity, final String path) {
        final ProgressDialog progress = ProgressDialog.show(activity, null, "Setting wallpaper…", true);
        new Thread() {
            @Override
            public void run() {
                // Runs on a new thread so that reading the asset and handing it to
                // WallpaperManager do not block the UI. The stream is closed on success and on
                // failure.
                try (InputStream stream = activity.getAssets().open(path)) {
                    WallpaperManager.getInstance(activity).setStream(stream);
                } catch (IOException e) {
                    // The failure is caught on the worker thread, so dismissing the dialog and
                    // showing the toast are posted back to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.dismiss();
                            Toast.makeText(activity, "The wallpaper could not be set.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
        return progress;
    }
}
