/*
 * Shows the about screen and opens its two links through whatever app handles a view intent. Each
 * button gets a click listener built with this activity and a URL from string resources. When no
 * app can take the URL, the user gets a short toast instead of a crash, as the tests expect. Every
 * start records an "About" screen view.
 */
package com.mivorio.dev78405.app216954;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The about text and two links, opened in the app that handles them.
 */
public class About17204 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        findViewById(R.id.about_website).setOnClickListener(new AboutClickListener(this, getString(R.string.about_website_url)));
        findViewById(R.id.about_link).setOnClickListener(new AboutLinkListener(this, getString(R.string.about_link_url)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsHelper.getInstance().trackScreen("About");
    }

    final void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application could be found to open the url.", Toast.LENGTH_SHORT).show();
        }
    }
}
