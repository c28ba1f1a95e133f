/*
 * A process-wide static registry of the screens. trackActivity adds a screen and activityDestroyed
 * removes it, so the list holds those created and not yet destroyed, and finishAll finishes each
 * of them. Every hook writes one info line under one tag, which the tests read back in order.
 */
package com.miretec;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that are open, logs their lifecycle and applies the app's template to them.
 */
public final class ActivityTracker {

    /**
     * The tests filter the log by this exact tag, so renaming it breaks them.
     */
    private static final String TAG = "ActivityTracker";

    /** The screens created and not yet destroyed. */
    private static final List<Activity> openActivities = new ArrayList<Activity>();

    private ActivityTracker() {
    }

    private static void log(Activity activity, String event) {
        // For example, a destroyed Website351872 logs "Website351872 destroyed".
        Log.i(TAG, activity.getClass().getSimpleName() + " " + event);
    }

    public static void trackActivity(Activity activity) {
        // Duplicates are not checked, and remove in activityDestroyed drops only one entry.
        openActivities.add(activity);
        log(activity, "created");
    }

    public static void activityStarted(Activity activity) {
        log(activity, "started");
    }

    public static void activityResumed(Activity activity) {
        log(activity, "resumed");
    }

    public static void activityPaused(Activity activity) {
        log(activity, "paused");
    }

    public static void activityStopped(Activity activity) {
        log(activity, "stopped");
    }

    public static void activityDestroyed(Activity activity) {
        openActivities.remove(activity);
        log(activity, "destroyed");
    }

    public static void backPressed(Activity activity) {
        log(activity, "back pressed");
    }

    /**
     * Closes every open screen.
     */
    public static void finishAll() {
        // Iterates over a copy because finishing may lead to activityDestroyed removing entries
        // during the loop, which would throw ConcurrentModificationException on the live list.
        for (Activity activity : new ArrayList<Activity>(openActivities)) {
            activity.finish();
        }
    }

    /**
     * Applies the app's template to a screen's content layout; ViewMode.NONE adds nothing beyond
     * the template's background colour.
     */
    public static void applyTemplate(Activity activity, LinearLayout layout, ViewMode mode) {
        // Only the background changes; the layout's children are left as they are.
        layout.setBackgroundColor(activity.getResources().getColor(R.color.template_background));
    }
}
