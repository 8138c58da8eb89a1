/*
 * Builds the contact screen from string resources. The address is shown as HTML, and each of six
 * buttons gets its own listener holding this activity and the value it acts on. The map listener
 * also gets the name, the raw address string and a location, which the tests expect to become a
 * geo: view intent. Each start records a "Contact" screen view.
 */
package com.mivorio.dev78405.app216954;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/**
 * The contact's name and address, with a button for each way to reach it.
 */
public class Contact5823 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact);
        String address = getString(R.string.contact_address);
        ((TextView) findViewById(R.id.contact_address)).setText(Html.fromHtml(address));
        findViewById(R.id.contact_call).setOnClickListener(new ContactDialClickListener(this, getString(R.string.contact_phone)));
        findViewById(R.id.contact_email).setOnClickListener(new ContactMailClickListener(this, getString(R.string.contact_email)));
        findViewById(R.id.contact_link).setOnClickListener(new ContactLinkClickListener(this, getString(R.string.contact_link)));
        findViewById(R.id.contact_share).setOnClickListener(new ContactShareClickListener(this, getString(R.string.contact_share)));
        findViewById(R.id.contact_website).setOnClickListener(new UrlOpenClickListener(this, getString(R.string.contact_website)));
        findViewById(R.id.contact_map).setOnClickListener(new MapLocationClickListener(this, getString(R.string.contact_name),
                address, getString(R.string.contact_location)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsHelper.getInstance().trackScreen("Contact");
    }
}
