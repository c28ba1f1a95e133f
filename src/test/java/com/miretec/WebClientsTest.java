/*
 * Robolectric tests that drive the installed web clients directly. Page start and finish go to the
 * WebViewClient, and a visible ProgressBar in the window must follow them. A download goes to the
 * DownloadListener, and the view intent it starts is checked. The WebChromeClient's geolocation
 * answer is captured by a callback and compared with each screen's flag.
 */
package com.miretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Refresh progress while a page loads, downloads and geolocation. */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {

    /**
     * A depth-first search of the view tree for a ProgressBar that isShown, which also requires
     * every ancestor to be visible; it returns at the first match.
     */
    private static boolean progressShown(View view) {
        if (view instanceof ProgressBar && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (progressShown(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void refreshItemShowsProgressWhileAPageLoads() {
        for (Class<?> screen : new Class<?>[] { Website351872.class, Website351894.class }) {
            // a page that starts before the menu exists shows the progress once the menu is made
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).create();
            Activity activity = controller.get();
            WebView webView = ScreensTest.webView(activity);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Called when only create has run, before start and resume make the options menu.
            client.onPageStarted(webView, "https://example.com/", null);
            // visible attaches the window, so views in the decor can report isShown as true.
            controller.start().resume().visible();
            View decor = activity.getWindow().getDecorView();
            assertTrue(progressShown(decor));

            // Finishing the load must hide the progress again.
            client.onPageFinished(webView, "https://example.com/");
            assertFalse(progressShown(decor));
            // A second start must show the progress again on the menu that now exists.
            client.onPageStarted(webView, "https://example.com/", null);
            assertTrue(progressShown(decor));
        }
    }

    @Test
    public void downloadIsHandedToTheSystem() {
        Activity activity = Robolectric.setupActivity(Website351894.class);
        // The listener is taken from the WebView so that the installed instance is tested; the
        // other arguments only fill the signature.
        shadowOf(ScreensTest.webView(activity)).getDownloadListener()
                .onDownloadStart("https://example.com/file.pdf", "agent", "", "application/pdf", 10);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/file.pdf"), started.getData());
    }

    @Test
    public void geolocationFollowsTheScreensFlag() {
        Website351872 first = Robolectric.setupActivity(Website351872.class);
        Website351892 second = Robolectric.setupActivity(Website351892.class);
        // A one-element array lets the anonymous callback store a result the test can read, since
        // captured locals must be effectively final.
        final boolean[] allowed = new boolean[1];
        GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            public void invoke(String origin, boolean allow, boolean retain) {
                allowed[0] = allow;
            }
        };
        for (Activity activity : new Activity[] { first, second }) {
            shadowOf(ScreensTest.webView(activity)).getWebChromeClient()
                    .onGeolocationPermissionsShowPrompt("https://example.com", callback);
            // Before any change the flag is false on both screens, so the prompt is refused.
            assertFalse(allowed[0]);
        }

        // Set directly on the fields; the clients read them at each prompt, so nothing needs
        // rebuilding.
        first.geolocationEnabled = true;
        second.geolocationEnabled = true;
        for (Activity activity : new Activity[] { first, second }) {
            // Reset so that a true left over from the previous screen cannot make the check pass.
            allowed[0] = false;
            shadowOf(ScreensTest.webView(activity)).getWebChromeClient()
                    .onGeolocationPermissionsShowPrompt("https://example.com", callback);
            assertTrue(allowed[0]);
        }
    }
}
