/*
 * Builds each page from three parallel string arrays of file names, titles and captions, and
 * passes the gallery's current overlay and display mode to each page. instantiateItem records a
 * weak reference per position so getFragment can reach the live page, and destroyItem clears it.
 * getFragment returns null for pages never instantiated or already collected.
 */
package com.mivorio.dev78405.app216954;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for providing the {@link PhotoViewerFragment} instances for each index
 * in the ViewPager.
 */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    final Gallery13118 gallery;
    
    /**
     * Maps each position to a WeakReference to its page fragment, so the map does not keep
     * destroyed fragments alive.
     */
    private Map fragmentRefs = new HashMap();
    
    public PhotoPagerAdapter(Gallery13118 gallery, FragmentManager fm) {
        super(fm);
        this.gallery = gallery;
    }

    public final Fragment getFragment(int position) {
        WeakReference ref = (WeakReference) fragmentRefs.get(position);
        return (ref != null ? (Fragment) ref.get() : null);
    }
    
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        WeakReference ref = (WeakReference) fragmentRefs.get(position);
        // The entry stays in the map, but getFragment now gets null from it.
        if (ref != null)
            ref.clear();
    }
    
    @Override
    public final int getCount() {
        // The count is read from resources on each call, from the same array that getItem indexes.
        Resources r = gallery.getResources();
        String[] filenames = r.getStringArray(R.array.Gallery13118_photo_files);
        return filenames.length;
    }

    @Override
    public final Fragment getItem(int position) {
        PhotoViewerFragment item = null;
        Resources r = gallery.getResources();
        if (r != null) {
            String[] filenames = r.getStringArray(R.array.Gallery13118_photo_files);
            String[] titles = r.getStringArray(R.array.Gallery13118_photo_titles);
            String[] captions = r.getStringArray(R.array.Gallery13118_photo_captions);
    
            // All three arrays are indexed by the same position, so titles and captions need at
            // least as many entries as there are files.
            if (filenames != null && titles != null && captions != null) {
                item = PhotoViewerFragment.newInstance("Gallery13118/gallery_216954_78405_13118/" + filenames[position], titles[position], captions[position],
                        gallery.overlayVisible, gallery.displayMode);
            }
        }
        return item;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment restored from saved state without calling getItem,
        // so the reference is recorded here rather than in getItem.
        Object item = super.instantiateItem(container, position);
        if (item != null) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) item;
            WeakReference ref = (WeakReference) fragmentRefs.get(position);
            if (ref != null)
                ref.clear();
            fragmentRefs.put(position, new WeakReference(fragment));
        }
        return item;
    }
}
