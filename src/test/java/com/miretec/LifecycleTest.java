/*
 * Robolectric tests of back and lifecycle handling. Back steps through the WebView history before
 * finishing the screen and is logged. Pause and resume reach the WebView, ActivityTracker logs
 * each step in order, and the content layout gets the template colour. Each test runs on two
 * screens whose web clients differ.
 */
package com.miretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The back key, pause and resume, tracking and the template. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    private static void pressBack(Activity activity) {
        // Sends a whole press, down then up, as the system would, so the test does not depend on
        // which of the two the screen reacts to.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWalksTheHistoryThenCloses() {
        for (Class<?> screen : new Class<?>[] { Website351872.class, Website351892.class }) {
            Activity activity = ScreensTest.open(screen, null);
            WebView webView = ScreensTest.webView(activity);
            shadowOf(webView).pushEntryToHistory("https://example.com/1.html");
            shadowOf(webView).pushEntryToHistory("https://example.com/2.html");
            // With three entries the WebView is on page 3 and can go back twice.
            shadowOf(webView).pushEntryToHistory("https://example.com/3.html");

            pressBack(activity);
            pressBack(activity);
            // Two presses step from page 3 to 2 to 1, and the screen stays open while history
            // remains.
            assertEquals("https://example.com/1.html", webView.getUrl());
            assertFalse(activity.isFinishing());
            // No history is left on page 1, so this press falls through and finishes the screen.
            pressBack(activity);
            assertTrue(activity.isFinishing());
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ActivityTracker");
            // The last tracker line must be the back press, so it is logged even when the press
            // closes the screen.
            assertEquals(screen.getSimpleName() + " back pressed", logs.get(logs.size() - 1).msg);
        }
    }

    @Test
    public void lifecycleReachesTheWebViewAndTheTracker() {
        for (Class<?> screen : new Class<?>[] { Website351879.class, Website351895.class }) {
            // Clears the previous screen's lines so the event list holds only this screen's.
            ShadowLog.clear();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            WebView webView = ScreensTest.webView(controller.get());
            controller.pause();
            assertTrue(shadowOf(webView).wasOnPauseCalled());
            // Resuming after the pause means the expected log has resumed and paused twice each.
            controller.resume();
            assertTrue(shadowOf(webView).wasOnResumeCalled());
            controller.pause().stop().destroy();

            List<String> events = new ArrayList<String>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ActivityTracker")) {
                events.add(item.msg);
            }
            String name = screen.getSimpleName();
            // setup gives created, started and resumed; then pause, resume, pause, stop and
            // destroy give the rest in that order.
            assertEquals(List.of(name + " created", name + " started", name + " resumed", name + " paused",
                    name + " resumed", name + " paused", name + " stopped", name + " destroyed"), events);

            // The background must be a ColorDrawable of the template colour, since applyTemplate
            // sets it that way.
            ColorDrawable background = (ColorDrawable) controller.get().findViewById(R.id.contentLayout).getBackground();
            assertEquals(controller.get().getResources().getColor(R.color.template_background), background.getColor());
        }
    }
}
