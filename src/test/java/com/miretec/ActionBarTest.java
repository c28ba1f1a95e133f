/*
 * Robolectric tests of the shared action bar. The home item opens the grid, and a row starts its
 * screen. Exit finishes every tracked screen but not one already destroyed, refresh reloads the
 * WebView once, and the display options are on the bar after setup and are set again on restart.
 */
package com.miretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Refresh, the grid button, exit and the action bar's style. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    @Test
    public void gridButtonOpensTheChosenScreen() {
        Website351872 activity = Robolectric.setupActivity(Website351872.class);
        // clickMenuItem reports whether the activity handled the item, so true means the home item
        // was consumed.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));

        AlertDialog grid = (AlertDialog) shadowOf(activity).getDialogById(0);
        assertTrue(grid.isShowing());
        // One row per screen, matching the length of DialogFactory.SCREENS.
        assertEquals(8, shadowOf(grid).getItems().length);
        // Index 4 is the fifth row, which in SCREENS is Website351892.
        shadowOf(grid).clickOnItem(4);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Website351892.class.getName(), started.getComponent().getClassName());
        // The started intent is only recorded, so the chosen screen is built from it here to check
        // what it loads.
        Activity chosen = ScreensTest.open(Website351892.class, started);
        assertEquals("https://website351892.example.com/",
                shadowOf(ScreensTest.webView(chosen)).getLastLoadedUrl());
    }

    @Test
    public void exitClosesEveryOpenScreen() {
        ActivityController<Website351877> closed = Robolectric.buildActivity(Website351877.class).setup();
        // Destroyed before the others are made, so it is no longer tracked and exit must leave it
        // alone.
        closed.pause().stop().destroy();
        Activity first = Robolectric.setupActivity(Website351872.class);
        Activity second = Robolectric.setupActivity(Website351893.class);
        Activity third = Robolectric.setupActivity(Website351878.class);

        // Exit is chosen on the middle screen to show that it reaches screens opened both before
        // and after it.
        assertTrue(shadowOf(second).clickMenuItem(R.id.exit));
        assertTrue(first.isFinishing() && second.isFinishing() && third.isFinishing());
        assertFalse(closed.get().isFinishing());
    }

    @Test
    public void refreshReloadsThePage() {
        for (Class<?> screen : new Class<?>[] { Website351872.class, Website351892.class }) {
            Activity activity = ScreensTest.open(screen, null);
            assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
            assertEquals(1, shadowOf(ScreensTest.webView(activity)).getReloadInvocations());
        }
    }

    @Test
    public void styleFromResourcesIsOnTheActionBarAndRestoredOnStart() {
        ActivityController<Website351894> controller = Robolectric.buildActivity(Website351894.class).setup();
        ActionBar actionBar = controller.get().getSupportActionBar();
        // Must equal the action_bar_style resource; changing that resource means changing this
        // value.
        int style = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
        assertEquals(style, actionBar.getDisplayOptions());

        // Clears the options, so the next assertion can pass only if a later lifecycle step sets
        // them again.
        actionBar.setDisplayOptions(0);
        controller.pause().stop().restart().start();
        assertEquals(style, actionBar.getDisplayOptions());
    }
}
