/*
 * Robolectric tests that walk the gallery as a user would: open the index from the dashboard, wait
 * for its thumbnails, open a photo in the pager, tap the photo to toggle the overlay, and
 * long-press it to set the wallpaper. Activities are started through Screens, which also waits for
 * results posted by worker threads. The page helper reaches a page's view through the pager
 * adapter's fragment, and PhotoZoomTest reuses it, which is why it is package-private.
 */
package com.mivorio.dev78405.app216954;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    static View page(Gallery13118 gallery, int position) {
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.pager);
        return ((PhotoPagerAdapter) pager.getAdapter()).getFragment(position).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void indexShowsASquareThumbnailPerFileOnceTheLoaderDelivers() throws Exception {
        // Tile 2 of the dashboard is the one that opens the index screen.
        Gallery13118_Index index = Screens.fromDashboard(2, Gallery13118_Index.class).get();
        GridView grid = (GridView) index.findViewById(R.id.index_grid);
        // The loader's callback clears the tag that names the file it waits for.
        Screens.settle(() -> grid.getChildCount() == 3 && grid.getChildAt(2).findViewById(R.id.thumbnail).getTag() == null);
        // The test expects a thumbnail side of a third of 320 pixels; integer division makes it
        // 106.
        assertEquals(320 / 3, index.thumbnailSize);
        for (int i = 0; i < 3; i++) {
            ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
            assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
            // Width and height both equal thumbnailSize, so every thumbnail is square.
            assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().width);
            assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().height);
        }
    }

    @Test
    public void aTapOnAThumbnailOpensThatPhotoAndATapOnThePhotoFlipsTheOverlayOnEveryPage() {
        Gallery13118_Index index = Screens.fromDashboard(2, Gallery13118_Index.class).get();
        // Tapping item 1 of the index opens the gallery at that photo, so the pager starts on item
        // 1, not 0.
        Gallery13118 gallery = Screens.startedBy(index, 1, Gallery13118.class).get();
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.pager)).getCurrentItem());
        View page = page(gallery, 1);
        assertEquals("Blue square", text(page, R.id.photo_title));
        assertEquals("The second photo of the gallery.", text(page, R.id.photo_caption));

        // The first tap must hide the overlay and the second must show it again, and the check
        // covers all three pages, so one tap changes the overlay on every page at once.
        for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
            page.findViewById(R.id.photo).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(visibility, page(gallery, i).findViewById(R.id.photo_overlay).getVisibility());
            }
        }
    }

    @Test
    public void aLongPressSetsTheWallpaperAndTheScreenInFrontSaysSo() throws Exception {
        ActivityController<Gallery13118_Index> index = Screens.fromDashboard(2, Gallery13118_Index.class);
        Gallery13118 gallery = Screens.startedBy(index.get(), 2, Gallery13118.class).get();
        // With the index paused and stopped, the gallery is the only started screen, so the single
        // toast counted below must come from it.
        index.pause().stop();
        WallpaperManager wallpaper = WallpaperManager.getInstance(gallery);

        page(gallery, 2).findViewById(R.id.photo).performLongClick();
        // The progress dialog is already showing when performLongClick returns, while the
        // wallpaper is still being set and the test has to settle for it.
        assertTrue(gallery.progress.isShowing());
        Screens.settle(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // The bitmap handed to the wallpaper manager is 320 pixels wide.
        assertEquals(320, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        // The test sends the wallpaper-changed broadcast itself, and the gallery's reaction to it
        // is what shows the toast and closes the dialog.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals("Wallpaper set successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(gallery.progress.isShowing());
    }
}
