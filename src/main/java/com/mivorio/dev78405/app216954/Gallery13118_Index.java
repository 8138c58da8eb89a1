/*
 * Shows the photo index as a grid and lets a long press set a photo as the wallpaper. onCreate
 * computes the thumbnail size before the adapter, built with this activity, creates its cells.
 * Taps go to IndexItemClickListener and long presses to this class. Like the gallery, it registers
 * a wallpaper-changed receiver for its lifetime and keeps the progress dialog that onWallpaperSet
 * closes.
 */
package com.mivorio.dev78405.app216954;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

/**
 * The gallery's index: a grid of square thumbnails. A tap opens the gallery at that photo, a long
 * press sets it as the wallpaper.
 */
public class Gallery13118_Index extends Activity implements AdapterView.OnItemLongClickListener {
    /** The side of a square thumbnail in pixels: the screen's width shared by the grid's columns. */
    int thumbnailSize;
    boolean foreground;
    private IndexWallpaperReceiver wallpaperReceiver;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integer division drops the remainder: a 1080-pixel-wide screen with 4 columns gives 270,
        // and with 7 columns gives 154.
        thumbnailSize = getResources().getDisplayMetrics().widthPixels / getResources().getInteger(R.integer.index_columns);
        setContentView(R.layout.gallery_index);
        GridView grid = (GridView) findViewById(R.id.index_grid);
        grid.setAdapter(new IndexGridAdapter(this, this));
        grid.setOnItemClickListener(new IndexItemClickListener(this));
        grid.setOnItemLongClickListener(this);
        wallpaperReceiver = new IndexWallpaperReceiver(this);
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsHelper.getInstance().trackScreen("Gallery Index");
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

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // The grid position indexes photo_files directly, so the grid's items must follow that
        // array's order.
        String[] photos = getResources().getStringArray(R.array.Gallery13118_photo_files);
        // The asset folder is joined to the file name. The returned dialog is kept so
        // onWallpaperSet can dismiss it.
        progress = Gallery13118.setWallpaper(this, "Gallery13118/gallery_216954_78405_13118/" + photos[position]);
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }

    final void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    final void onWallpaperSet() {
        // Null until the first long press.
        if (progress != null) {
            progress.dismiss();
        }
    }
}
