/*
 * Binds one link view to one url; the clicked view itself is ignored, and the About17204 instance
 * given at construction receives the url.
 */
package com.mivorio.dev78405.app216954;

import android.view.View;

/**
 * On click, passes its fixed url to About17204.openUrl.
 */
final class AboutLinkListener implements View.OnClickListener {
    final About17204 about;
    final String url;

    AboutLinkListener(About17204 about, String url) {
        this.about = about;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        this.about.openUrl(this.url);
    }
}
