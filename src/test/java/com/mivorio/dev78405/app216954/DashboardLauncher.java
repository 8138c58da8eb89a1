/*
 * Launches the app as a device would. It asks the package manager for the launch intent, runs that
 * activity through its full lifecycle and waits for the tile icons. It then prints each tile's
 * title and visible subtitle, draws the window into a bitmap and saves it as a PNG.
 */
package com.mivorio.dev78405.app216954;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity,
 * prints the tiles it shows and writes a picture of the screen to target/dashboard.png. Its name
 * keeps it out of the test suite; run it with mvn test -Dtest=DashboardLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardLauncher {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest rather than being named here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // Waits until the last tile's icon tag is cleared, which shows the loader has delivered
        // its icons.
        Screens.settle(() -> grid.getChildCount() > 0 && grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.dashboard_thumbnail).getTag() == null);

        System.out.println(activity.getTitle() + " (" + grid.getNumColumns() + " columns):");
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = (TextView) grid.getChildAt(i).findViewById(R.id.dashboard_title);
            TextView subtitle = (TextView) grid.getChildAt(i).findViewById(R.id.dashboard_subtitle);
            // A subtitle is printed only when visible, so tiles with a gone subtitle show the
            // title alone.
            System.out.println("  " + title.getText() + (subtitle.getVisibility() == View.VISIBLE ? " - " + subtitle.getText() : ""));
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes the draw
        // produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the quality of 100 has no effect on
        // lossless PNG output.
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/dashboard.png");
    }
}
