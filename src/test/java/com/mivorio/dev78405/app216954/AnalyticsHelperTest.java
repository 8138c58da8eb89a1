/*
 * Checks that analytics hits are logged under the "Analytics" tag in order, starting with the
 * dashboard's screen view. It also checks that opting out writes false to the tracking setting.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {

    @Test
    public void tracksFromTheDashboardAndTheOptOutReachesTheSettings() {
        // setupActivity runs create, start and resume, so init and the Dashboard view happen
        // before the event below.
        MivorioDashboardActivity dashboard = Robolectric.setupActivity(MivorioDashboardActivity.class);
        AnalyticsHelper analytics = AnalyticsHelper.getInstance();
        analytics.trackEvent("gallery", "open", null, 1L);
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Analytics");
        assertTrue(hits.get(0).msg.endsWith("view Dashboard"));
        // The null label appears as the package name in the logged event.
        assertTrue(hits.get(1).msg.endsWith("event gallery/open/com.mivorio.dev78405.app216954/1"));

        analytics.setOptOut(true);
        // The read defaults to true, so only a stored false passes.
        assertFalse(dashboard.getSharedPreferences(AnalyticsSettings.PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(AnalyticsSettings.TRACKING_ENABLED, true));
    }
}
