/*
 * Builds one gallery page from its arguments. newInstance stores the asset path, the two texts,
 * the overlay state and the display mode in the argument bundle, which Android keeps when it
 * re-creates the fragment. onCreateView reads them back, decodes the photo, and sends taps and
 * long presses to the hosting Gallery13118.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of the gallery: a zoomable photo from the app's assets, with its title and caption
 * over it while the overlay is visible.
 */
public final class PhotoViewerFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener {
    private View overlay;

    public static PhotoViewerFragment newInstance(String path, String title, String caption, boolean overlayVisible, int displayMode) {
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("overlayVisible", overlayVisible);
        args.putInt("displayMode", displayMode);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.photo_viewer, container, false);
        ImageViewTouch photo = (ImageViewTouch) view.findViewById(R.id.photo);
        // Set before setImage, which reads displayMode to choose between fitting and filling.
        photo.displayMode = args.getInt("displayMode");
        photo.setOnClickListener(this);
        photo.setOnLongClickListener(this);
        // If the asset cannot be opened or read, the page stays without a photo but still shows
        // its title and caption.
        try (InputStream stream = getActivity().getAssets().open(args.getString("path"))) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            // An identity matrix starts the page at the fit, zoom 1, with no animation.
            photo.setImage(bitmap, new Matrix(), false);
        } catch (IOException e) {
        }
        ((TextView) view.findViewById(R.id.photo_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.photo_caption)).setText(args.getString("caption"));
        overlay = view.findViewById(R.id.photo_overlay);
        // Applies the overlay state the page was created with.
        setOverlayVisible(args.getBoolean("overlayVisible"));
        return view;
    }

    final void setOverlayVisible(boolean visible) {
        // overlay is null until onCreateView has run, so a toggleOverlay call reaching a page
        // without a view does nothing.
        if (overlay != null) {
            overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Works only while hosted by Gallery13118, since the activity is cast to it.
     */
    @Override
    public void onClick(View view) {
        ((Gallery13118) getActivity()).toggleOverlay();
    }

    @Override
    public boolean onLongClick(View view) {
        Gallery13118 gallery = (Gallery13118) getActivity();
        // The dialog is stored on the gallery so its onWallpaperSet can dismiss it, and returning
        // true consumes the long press.
        gallery.progress = Gallery13118.setWallpaper(gallery, getArguments().getString("path"));
        return true;
    }
}
