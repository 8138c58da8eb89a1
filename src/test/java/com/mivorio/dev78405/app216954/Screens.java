/*
 * Opens screens the way the app's taps do: it clicks a grid item, takes the intent that the click
 * started from Robolectric's shadow activity, and builds the target activity from that intent.
 * Settle polls a condition while pumping the main looper, so results that worker threads post get
 * delivered.
 */
package com.mivorio.dev78405.app216954;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens screens as the app does, and waits for the loaders' worker threads. */
final class Screens {

    /** The screen that a tap on the dashboard's tile opens, started with the dashboard's intent. */
    static <T extends Activity> ActivityController<T> fromDashboard(int tile, Class<T> screen) {
        return startedBy(Robolectric.setupActivity(MivorioDashboardActivity.class), tile, screen);
    }

    /** The screen that a tap on the item at position of a grid or list opens. */
    static <T extends Activity> ActivityController<T> startedBy(Activity activity, int position, Class<T> screen) {
        // The dashboard's grid and the index's grid have different ids; every other activity is
        // searched for index_grid.
        AdapterView grid = activity.findViewById(activity instanceof MivorioDashboardActivity ? R.id.gridview : R.id.index_grid);
        // No child view is passed, and the position also serves as the item id.
        grid.performItemClick(null, position, position);
        // This takes the intent off the shadow's queue; if the click started nothing it is null
        // and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(screen.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Runs the main looper until done holds, giving worker threads time to post. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
