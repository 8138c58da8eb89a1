/*
 * Click handler that passes every click to the about activity's openUrl, with the URL it was given
 * at construction.
 */
package com.mivorio.dev78405.app216954;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {

    final About17204 aboutActivity;
    final String url;
	
    AboutClickListener(About17204 about17204, String url) {
        this.aboutActivity = about17204;
        this.url = url;
    }
    
    @Override
    public final void onClick(View view) {
        aboutActivity.openUrl(url);
    }

}
