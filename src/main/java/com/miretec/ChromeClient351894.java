/*
 * A WebChromeClient that answers each geolocation prompt of a Website351894 screen at once,
 * without asking the user.
 */
package com.miretec;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation requests of Website351894's pages with its geolocationEnabled flag.
 */
public class ChromeClient351894 extends WebChromeClient {

    private final Website351894 activity;

    public ChromeClient351894(Website351894 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Read at each prompt; retain false keeps the answer from being remembered, so a changed
        // flag applies next time.
        callback.invoke(origin, this.activity.geolocationEnabled, false);
    }
}
