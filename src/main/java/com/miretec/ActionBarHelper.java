/*
 * Static helpers for the screens' ActionBarSherlock action bar and shared menu. The display
 * options come from an integer resource and are set on the bar, and the icon becomes a clickable
 * home button. The extras menu is inflated into a screen's menu, and handleMenuItem turns home
 * into dialog 0 and exit into ActivityTracker.finishAll.
 */
package com.miretec;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar's style, grid button and app-wide menu items, shared by every screen.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    /**
     * @return the ActionBar display options held in the app's resources
     */
    public static int getActionBarStyle(Activity activity) {
        // Read from the resources on every call; nothing is cached here.
        return activity.getResources().getInteger(R.integer.action_bar_style);
    }

    /**
     * Shows the icon as the home button, which opens the grid.
     */
    public static void setHomeIcon(ActionBar actionBar, boolean showUp, int icon) {
        actionBar.setDisplayHomeAsUpEnabled(showUp);
        actionBar.setIcon(icon);
        // Needed on newer platforms so that a tap on the icon arrives as the android.R.id.home
        // item that handleMenuItem checks.
        actionBar.setHomeButtonEnabled(true);
    }

    public static void applyStyle(Activity activity, ActionBar actionBar, int style) {
        actionBar.setDisplayOptions(style);
    }

    public static void refreshStyle(ActionBar actionBar, int style) {
        // Unlike applyStyle, a null bar is skipped rather than dereferenced.
        if (actionBar != null) {
            actionBar.setDisplayOptions(style);
        }
    }

    public static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.actionbar_extras, menu);
    }

    /**
     * Home opens the grid (dialog 0), exit closes every open screen.
     * 
     * @return false for any other item
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // Uses the managed dialog API, so the activity's onCreateDialog builds dialog 0 once
            // and later calls show that same dialog.
            activity.showDialog(0);
            return true;
        case R.id.exit:
            // Finishes every tracked screen, including those behind this activity, not only the
            // current one.
            ActivityTracker.finishAll();
            return true;
        default:
            return false;
        }
    }
}
