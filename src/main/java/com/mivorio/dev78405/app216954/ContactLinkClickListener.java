/*
 * On click, forwards this listener's contact screen and its stored value to
 * ContactActions.performAction, whatever view was clicked.
 */
package com.mivorio.dev78405.app216954;

import android.view.View;

final class ContactLinkClickListener implements View.OnClickListener {
    final Contact5823 contact;
    final String value;

    ContactLinkClickListener(Contact5823 contact, String value) {
        this.contact = contact;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        ContactActions.performAction(this.contact, this.value);
    }
}
