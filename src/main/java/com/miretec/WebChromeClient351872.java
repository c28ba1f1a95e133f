/*
 * A WebChromeClient that answers each geolocation prompt of a Website351872 screen at once,
 * without asking the user.
 */
package com.miretec;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation requests of Website351872's pages with its geolocationEnabled flag.
 */
public class WebChromeClient351872 extends WebChromeClient {

	private final Website351872 activity;

	public WebChromeClient351872(Website351872 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Read at each prompt; retain false keeps the answer from being remembered, so a changed
		// flag applies next time.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
