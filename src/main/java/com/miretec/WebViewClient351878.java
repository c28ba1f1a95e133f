/*
 * Ties a Website351878 screen's refresh progress to page loads: it is set at each page start and
 * cleared at each finish.
 */
package com.miretec;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress of Website351878 while a page loads.
 */
public class WebViewClient351878 extends WebViewClient {

	private final Website351878 activity;

	public WebViewClient351878(Website351878 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before the call, so a menu made later still shows a load already
		// running.
		activity.showProgress = true;
		activity.showActionProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showProgress = false;
		activity.hideActionProgress();
	}
}
