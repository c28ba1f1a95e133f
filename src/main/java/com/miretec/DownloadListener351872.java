/*
 * A DownloadListener that hands each download the WebView reports to another app, as an
 * ACTION_VIEW intent started from the given activity.
 */
package com.miretec;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download that the WebView can't show to the system, as a view intent for its address.
 */
public class DownloadListener351872 implements DownloadListener {

	private final Activity activity;

	public DownloadListener351872(Activity activity) {
		this.activity = activity;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// If no app can handle the address, startActivity throws ActivityNotFoundException, which
		// is not caught here.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
