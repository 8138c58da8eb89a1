/*
 * Feeds a dashboard grid from three resource arrays indexed by position: titles, subtitles and
 * icons. getView inflates a row once and caches its child views in a ViewHolder stored as the
 * row's tag. On every bind it fills the title, the subtitle and the thumbnail. The thumbnail first
 * shows the icon read directly and then asks the DrawableLoader for the same position. A cached
 * result replaces the icon at once; otherwise TagCheckingImageCallback applies the result later,
 * but only if the image view's tag still holds that position.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.ConcurrentHashMap;

public final class DashboardGridAdapter extends BaseAdapter {
    private static final ConcurrentHashMap sharedCache = new ConcurrentHashMap(15);
    protected final LayoutInflater inflater;
    protected int rowLayout;
    protected int titleId;
    protected int subtitleId;
    protected int thumbnailId;
    private Context context;
    private String[] titles;
    private String[] subtitles;
    private TypedArray icons;
    private int secondaryColor;
    private DrawableLoader imageLoader = null;
    private Bitmap placeholder = null;

    public DashboardGridAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rowLayout = R.layout.mivorio_dashboard_buttongrid_row;
        this.thumbnailId = R.id.dashboard_thumbnail;
        this.titleId = R.id.dashboard_title;
        this.subtitleId = R.id.dashboard_subtitle;
        Resources res = context.getResources();
        if(res != null) {
            // subtitles and icons need at least as many entries as titles, because getCount uses
            // the length of titles and getView indexes all three arrays by position.
            this.icons = res.obtainTypedArray(R.array.activity_icons);
            this.titles = res.getStringArray(R.array.activity_titles);
            this.subtitles = res.getStringArray(R.array.activity_subtitles);
            // The loader reads the same icon array, so a drawable it delivers for a position
            // matches icons.getDrawable at that position.
            this.imageLoader = DrawableLoader.create(context);

            try {
                this.secondaryColor = res.getColor(R.color.secondary_color);
            } catch (Resources.NotFoundException e) {
                // A missing color resource throws NotFoundException, and the same fixed fallback
                // is used as when there are no resources at all.
                this.secondaryColor = -16743231;
            }
        } else {
            this.secondaryColor = -16743231;
        }

    }

    @Override
    public final int getCount() {
        // The number of titles sets the cell count: 6 titles give 6 cells, even if subtitles has
        // more entries.
        return this.titles.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The position itself is the id. It stays stable because the arrays are set only in the
        // constructor, which is what allows hasStableIds to return true.
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // attachToRoot is false because the grid attaches the returned view itself.
            convertView = this.inflater.inflate(this.rowLayout, parent, false);
            if(convertView != null) {
                ViewHolder holder = new ViewHolder();
                holder.titleView = (TextView)convertView.findViewById(this.titleId);
                holder.subtitleView = (TextView)convertView.findViewById(this.subtitleId);
                holder.thumbnailView = (ImageView)convertView.findViewById(this.thumbnailId);
                // With the holder stored as the tag, a recycled view skips the findViewById
                // lookups.
                convertView.setTag(holder);
            }
        }

        if(convertView != null) {
            ViewHolder holder = (ViewHolder)convertView.getTag();
            if(holder != null) {
                if(holder.thumbnailView != null) {
                    // The icon is set at once, so a recycled cell never keeps showing the previous
                    // position's image while the loader works.
                    holder.thumbnailView.setImageDrawable(this.icons.getDrawable(position));
                    TagCheckingImageCallback cb = new TagCheckingImageCallback(holder.thumbnailView, position);
                    // Tag the view with its position so a late load does not land on a recycled row
                    holder.thumbnailView.setTag(Integer.valueOf(position));
                    // load returns the cached drawable, or null after queueing a request. On a hit
                    // the tag is cleared, so a pending callback from an earlier bind of this view
                    // finds no Integer tag and does nothing.
                    Drawable cached = this.imageLoader.load(position, cb);
                    if(cached != null) {
                        holder.thumbnailView.setImageDrawable(cached);
                        holder.thumbnailView.setTag(null);
                    }
                }

                String subtitle;
                if(holder.subtitleView != null) {
                    subtitle = this.subtitles[position];
                    holder.subtitleView.setText(subtitle);
                    // An empty subtitle is hidden, otherwise shown; both branches are needed
                    // because recycled cells keep the last visibility.
                    if(subtitle.equals("")) {
                        holder.subtitleView.setVisibility(View.GONE);
                    } else {
                        holder.subtitleView.setVisibility(View.VISIBLE);
                    }
                }

                if(holder.titleView != null) {
                    holder.titleView.setText(this.titles[position]);
                }
            }
        }

        return convertView;
    }
}
