/*
 * Ties a Website351895 screen's refresh progress to page loads through its showProgressOnMenu flag
 * and its showProgress and hideProgress calls.
 */
package com.miretec;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress of Website351895 while a page loads.
 */
public class WebViewClient351895 extends WebViewClient {

    private final Website351895 activity;

    public WebViewClient351895(Website351895 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before the call, so a menu made later still shows a load already
        // running.
        this.activity.showProgressOnMenu = true;
        this.activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.activity.showProgressOnMenu = false;
        this.activity.hideProgress();
    }
}
