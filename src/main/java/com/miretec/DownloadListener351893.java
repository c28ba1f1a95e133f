/*
 * Inherits every behaviour of DownloadListener351872 unchanged; only the type name differs.
 */
package com.miretec;

import android.app.Activity;

/**
 * The download handling of DownloadListener351872, for Website351893.
 */
public class DownloadListener351893 extends DownloadListener351872 {

    public DownloadListener351893(Activity activity) {
        super(activity);
    }
}
