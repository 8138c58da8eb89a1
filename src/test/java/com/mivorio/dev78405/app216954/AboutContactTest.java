/*
 * Checks the about and contact screens, each reached from its dashboard tile, by clicking their
 * buttons and reading the intent Robolectric records as started. The expected URIs are the values
 * in the app's string resources. With activity checking on, a start with no matching activity
 * throws ActivityNotFoundException, which lets the tests reach the toast paths.
 */
package com.mivorio.dev78405.app216954;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {

    /**
     * Returns the next started intent, or null when the click started nothing.
     */
    private static Intent click(Activity screen, int view) {
        screen.findViewById(view).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertView(String action, String data, Intent intent) {
        assertEquals(action, intent.getAction());
        // Comparing parsed URIs checks the whole data string, query included.
        assertEquals(Uri.parse(data), intent.getData());
    }

    @Test
    public void aboutOpensBothLinksAndToastsWhereNothingOpensThem() {
        About17204 about = Screens.fromDashboard(0, About17204.class).get();
        assertView(Intent.ACTION_VIEW, "https://www.example.com/", click(about, R.id.about_website));
        assertView(Intent.ACTION_VIEW, "https://www.example.com/privacy", click(about, R.id.about_link));

        // From here on no activity resolves, so the catch in openUrl runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(about, R.id.about_link));
        assertEquals("No application could be found to open the url.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactCallsMailsLinksSharesAndMaps() {
        Contact5823 contact = Screens.fromDashboard(1, Contact5823.class).get();
        assertView(Intent.ACTION_DIAL, "tel:+15555550100", click(contact, R.id.contact_call));
        assertView(Intent.ACTION_SENDTO, "mailto:hello@example.com", click(contact, R.id.contact_email));
        assertView(Intent.ACTION_VIEW, "https://www.example.com/news", click(contact, R.id.contact_link));
        // The geo: query carries the location and, in brackets, the contact name.
        assertView(Intent.ACTION_VIEW, "geo:0,0?q=52.3731,4.8922(Mivorio Studio)", click(contact, R.id.contact_map));

        Intent chooser = click(contact, R.id.contact_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(contact.getString(R.string.contact_share), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void contactWebsiteWithNoAppToOpenItShowsAToast() {
        Contact5823 contact = Screens.fromDashboard(1, Contact5823.class).get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The website button ends in the same toast, so its listener also handles a missing app.
        assertNull(click(contact, R.id.contact_website));
        assertEquals("No application could be found to open the url.", ShadowToast.getTextOfLatestToast());
    }
}
