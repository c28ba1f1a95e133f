/*
 * Inherits every behaviour of DownloadListener351872 unchanged; only the type name differs.
 */
package com.miretec;

import android.app.Activity;

/**
 * The download handling of DownloadListener351872, for Website351894.
 */
public class DownloadListener351894 extends DownloadListener351872 {

    public DownloadListener351894(Activity activity) {
        super(activity);
    }
}
