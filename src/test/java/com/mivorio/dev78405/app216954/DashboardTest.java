/*
 * Checks the dashboard's tiles, their icons, the column count at two screen widths and where each
 * tile leads. Every layout check first waits for the icon loader through grid().
 */
package com.mivorio.dev78405.app216954;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Waits until three tiles exist and the third has its icon, then returns the grid.
     */
    private static GridView grid(MivorioDashboardActivity dashboard) throws InterruptedException {
        GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        // The loader clears a tile's tag when it delivers the icon.
        Screens.settle(() -> grid.getChildCount() == 3
                && grid.getChildAt(2).findViewById(R.id.dashboard_thumbnail).getTag() == null);
        return grid;
    }

    @Test
    public void showsATilePerModuleWithTheLoadersIconInTwoColumnsOnANarrowScreen() throws Exception {
        GridView grid = grid(Robolectric.setupActivity(MivorioDashboardActivity.class));
        String[] titles = {"About", "Contact", "Gallery"};
        // The Contact tile has no subtitle, so its subtitle view is gone.
        int[] subtitles = {View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < 3; i++) {
            View tile = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.dashboard_title)).getText().toString());
            assertEquals(subtitles[i], tile.findViewById(R.id.dashboard_subtitle).getVisibility());
            ImageView icon = (ImageView) tile.findViewById(R.id.dashboard_thumbnail);
            // A null tag together with a set drawable shows that the loader finished this tile.
            assertNull(icon.getTag());
            assertNotNull(icon.getDrawable());
        }
        // The default Robolectric screen is narrow enough for two columns.
        assertEquals(2, grid.getNumColumns());
    }

    /**
     * At mdpi one dp is one pixel, so w1080dp gives a 1080-pixel-wide grid, over the 1000-pixel
     * threshold.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void aGridWiderThan1000PixelsHasThreeColumns() throws Exception {
        assertEquals(3, grid(Robolectric.setupActivity(MivorioDashboardActivity.class)).getNumColumns());
    }

    @Test
    public void aTapOnATileOpensItsModule() throws Exception {
        MivorioDashboardActivity dashboard = Robolectric.setupActivity(MivorioDashboardActivity.class);
        // Tiles follow activity_classes: About, Contact, then the gallery index rather than the
        // pager.
        Screens.startedBy(dashboard, 0, About17204.class);
        Screens.startedBy(dashboard, 1, Contact5823.class);
        Screens.startedBy(dashboard, 2, Gallery13118_Index.class);
    }
}
