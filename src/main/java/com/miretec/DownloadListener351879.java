/*
 * Inherits every behaviour of DownloadListener351872 unchanged; only the type name differs.
 */
package com.miretec;

import android.app.Activity;

/**
 * The download handling of DownloadListener351872, for Website351879.
 */
public class DownloadListener351879 extends DownloadListener351872 {

	public DownloadListener351879(Activity activity) {
		super(activity);
	}
}
