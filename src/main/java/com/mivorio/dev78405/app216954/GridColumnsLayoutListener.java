/*
 * Picks the dashboard grid's column count once, after a layout pass has given the grid its real
 * width.
 */
package com.mivorio.dev78405.app216954;

import android.view.ViewTreeObserver;
import android.widget.GridView;

final class GridColumnsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MivorioDashboardActivity activity;

    GridColumnsLayoutListener(MivorioDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        GridView grid = (GridView)this.activity.findViewById(R.id.gridview);
        if(grid != null) {
            // Removed first, so the count is set once and is not worked out again on later layout
            // passes.
            grid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // The width is in pixels: 1080 gives 3 columns, while 1000 or 720 give 2.
            if(grid.getWidth() > 1000) {
                grid.setNumColumns(3);
            } else {
                grid.setNumColumns(2);
            }
        }

    }
}
