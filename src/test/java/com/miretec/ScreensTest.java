/*
 * Robolectric tests of what each screen loads on creation and how its WebView is set up. webView
 * and open are helpers the other tests share. The launcher test takes its screen from the
 * manifest. The rest cover each screen's own address, a named page served from that screen's asset
 * folder with an empty name falling back, and restoring saved history instead of loading anew.
 */
package com.miretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Each screen opens and loads its address, a named page, or its saved history. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Every screen class; a new screen must be added here for everyScreenLoadsItsOwnAddress to
     * check it.
     */
    static final Class<?>[] SCREENS = { Website351872.class, Website351877.class, Website351878.class,
            Website351879.class, Website351892.class, Website351893.class, Website351894.class,
            Website351895.class };

    static WebView webView(Activity activity) {
        // Every screen is expected to use the id webView1 for its WebView; a null result here
        // means the layout differs.
        return (WebView) activity.findViewById(R.id.webView1);
    }

    static Activity open(Class<?> screen, Intent intent) {
        // setup runs create, start, resume and visible, so the first load has already been
        // requested when this returns.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launcherOpensAndLoadsItsAddress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the launch intent, so the test follows whichever screen the
        // manifest makes the launcher.
        Activity activity = open(Class.forName(launch.getComponent().getClassName()), launch);

        // Pins the launcher to Website351872; changing the launcher means changing this and the
        // client checks below.
        assertTrue(activity instanceof Website351872);
        WebView webView = webView(activity);
        assertEquals("https://website351872.example.com/", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals("/data/data/com.miretec/databases/", settings.getDatabasePath());
        assertTrue(settings.getBuiltInZoomControls() && settings.getUseWideViewPort());
        assertEquals(WebSettings.PluginState.ON, settings.getPluginState());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof WebViewClient351872);
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof WebChromeClient351872);
        assertTrue(shadowOf(webView).getDownloadListener() instanceof DownloadListener351872);
    }

    @Test
    public void everyScreenLoadsItsOwnAddress() {
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, null);
            // The lower-cased simple name forms the first part of the host; for example,
            // Website351879 expects the host to begin with website351879.
            String expected = "https://" + screen.getSimpleName().toLowerCase() + ".example.com/";
            assertEquals(expected, shadowOf(webView(activity)).getLastLoadedUrl());
        }
    }

    @Test
    public void namedPageOpensTheAssetAndEmptyFallsBack() {
        for (Class<?> screen : new Class<?>[] { Website351872.class, Website351892.class }) {
            String name = screen.getSimpleName();
            // The extra's value is appended to an asset folder named after the screen, so
            // "/x.html" on Website351892 gives the asset path Website351892/x.html.
            Intent page = new Intent().putExtra("com.miretec.NAVIGATION_PAGE", "/x.html");
            assertEquals("file:///android_asset/" + name + "/x.html",
                    shadowOf(webView(open(screen, page))).getLastLoadedUrl());

            // An empty name counts as no page, so the screen loads its normal address.
            Intent empty = new Intent().putExtra("com.miretec.NAVIGATION_PAGE", "");
            assertEquals("https://" + name.toLowerCase() + ".example.com/",
                    shadowOf(webView(open(screen, empty))).getLastLoadedUrl());
        }
    }

    @Test
    public void recreateRestoresHistoryInsteadOfLoading() {
        for (Class<?> screen : new Class<?>[] { Website351872.class, Website351892.class }) {
            ActivityController<? extends Activity> first = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            // Two entries, so after restore the current page is the second and one step back
            // remains.
            shadowOf(webView(first.get())).pushEntryToHistory("https://example.com/first.html");
            shadowOf(webView(first.get())).pushEntryToHistory("https://example.com/second.html");
            Bundle state = new Bundle();
            first.saveInstanceState(state);
            assertTrue(state.containsKey("android:viewHierarchyState")); // the window's own state is kept too

            // setup with a bundle hands the saved state to the new screen's creation, so it
            // restores the history rather than loading its address.
            Activity second = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup(state).get();
            // The last loaded address is the restored current page, not the screen's own address,
            // which shows no fresh load took place.
            assertEquals("https://example.com/second.html", shadowOf(webView(second)).getLastLoadedUrl());
            assertTrue(webView(second).canGoBack());
        }
    }
}
