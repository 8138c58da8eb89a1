/*
 * On click, opens the stored value through ContactActions.openUrl with the contact screen. If that
 * call throws ActivityNotFoundException, a short toast is shown and the exception goes no further.
 */
package com.mivorio.dev78405.app216954;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

final class UrlOpenClickListener implements View.OnClickListener {
    final Contact5823 contact;
    final String value;

    UrlOpenClickListener(Contact5823 contact, String value) {
        this.contact = contact;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        try {
            ContactActions.openUrl(this.contact, this.value);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.contact, "No application could be found to open the url.", Toast.LENGTH_SHORT).show();
        }

    }
}
