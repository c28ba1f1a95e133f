/*
 * A single Robolectric test used as a launcher. It resolves the launcher screen from the package's
 * launch intent and builds it through setup with that intent. It then prints the screen's simple
 * name and the last address its WebView was asked to load. It asserts nothing, so it passes
 * whatever is loaded.
 */
package com.miretec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as its host: opens the manifest's launcher screen
 * and prints which screen opened and the address its WebView loaded. Run it with
 * {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, so the first load is requested before the
        // print below.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        System.out.println(screen.getSimpleName() + " opened, loading " + shadowOf(webView).getLastLoadedUrl());
    }
}
