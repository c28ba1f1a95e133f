/*
 * Inherits every behaviour of DownloadListener351872 unchanged; only the type name differs.
 */
package com.miretec;

import android.app.Activity;

/**
 * The download handling of DownloadListener351872, for Website351878.
 */
public class DownloadListener351878 extends DownloadListener351872 {

	public DownloadListener351878(Activity activity) {
		super(activity);
	}
}
