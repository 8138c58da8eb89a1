/*
 * Feeds the index grid with thumbnails whose file names come from a string-array resource, loading
 * each one through BitmapLoader. getView reuses the view holder stored in a row's tag and tags the
 * thumbnail with its path. It then either shows a bitmap the loader returns at once, or leaves the
 * tag in place so IndexImageCallback can match it when the bitmap arrives later.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IndexGridAdapter extends BaseAdapter {

    final Gallery13118_Index activity;
    private Context context;
	
    private final LayoutInflater inflater;
    
    private BitmapLoader loader = null;
    
    int indexArrayId = R.array.Gallery13118_photo_index_files;
    
    String[] fileNames;
    Resources resources;
    
    public IndexGridAdapter(Gallery13118_Index activity, Context context) {
    	this.activity = activity;
        this.context = context;

        inflater = LayoutInflater.from(context);
        loader = BitmapLoader.create(context);
        
        resources = activity.getResources();

        // File names are read once here, so getCount and getView work from the same fixed list.
        fileNames = resources.getStringArray(indexArrayId);
    }

    @Override
    public final int getCount() {
        return fileNames.length;
    }

    @Override
    public final Object getItem(int position) {
        // No item objects are exposed; getItemId returns the position itself.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        
        if (position < 0) {
            return null;
        }

        View rowView = convertView;
        
        if (rowView == null) {
            if (inflater != null) {
                rowView = inflater.inflate(R.layout.index_grid_entry, parent, false);
                if (rowView != null) {
                    final IndexViewHolder holder = new IndexViewHolder();
                    holder.thumbnail = (ImageView) rowView.findViewById(R.id.thumbnail);
                    // Both sides use the activity's thumbnailSize, so every tile is square.
                    holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(activity.thumbnailSize, 
                            activity.thumbnailSize));
                    rowView.setTag(holder);
                }
            }
        }

        if (rowView == null) {
            return null;
        }
        
        // This is either the holder set just above or one left on a recycled row. A row without a
        // holder is returned unfilled.
        final IndexViewHolder holder = (IndexViewHolder) rowView.getTag();
        if (holder == null || holder.thumbnail == null) {
            return rowView;
        }
        
        final String filename = "Gallery13118/gallery_216954_78405_13118/" + fileNames[position];
        
        final IndexImageCallback callback = new IndexImageCallback(holder.thumbnail, filename);
        // The tag records which file this reused view now waits for, so a late callback for a file
        // shown earlier in this view no longer matches and is dropped.
        holder.thumbnail.setTag(filename);
        final BitmapDrawable bmp = loader.load(filename, callback);
        if (bmp != null) {
            holder.thumbnail.setImageDrawable(bmp);
            // Clearing the tag once the image is shown stops any pending callback from replacing
            // it.
            holder.thumbnail.setTag(null);
        }
        
        return rowView;
    }
}
