/*
 * Picks the intent for a contact value by its prefix and starts it from the contact screen.
 */
package com.mivorio.dev78405.app216954;

import android.content.Intent;
import android.net.Uri;

/**
 * Starts what a contact value asks for: a tel: value dials, a mailto: value writes a mail, a web
 * address opens the browser, and any other text is shared.
 */
final class ContactActions {

    private ContactActions() {
    }

    static void performAction(Contact5823 contact, String value) {
        if (value.startsWith("tel:")) {
            contact.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(value)));
        } else if (value.startsWith("mailto:")) {
            contact.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(value)));
        } else if (value.startsWith("http://") || value.startsWith("https://")) {
            openUrl(contact, value);
        } else {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, value);
            contact.startActivity(Intent.createChooser(share, null));
        }
    }

    /** An ActivityNotFoundException reaches the caller, which tells the user. */
    static void openUrl(Contact5823 contact, String url) {
        contact.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
