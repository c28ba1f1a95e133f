/*
 * Resolves drawable ids by name through getIdentifier and remembers each answer per instance, so
 * each name is looked up once.
 */
package com.miretec;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the drawables of the grid button by name, keeping what it has found.
 */
public class GridHelper {

    private final Map<String, Integer> icons = new HashMap<String, Integer>();

    /**
     * @return the drawable resource of that name
     */
    public int getIcon(Context context, String name) {
        Integer icon = icons.get(name);
        if (icon == null) {
            // An unknown name yields 0, which is stored as well and never looked up again.
            icon = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            icons.put(name, icon);
        }
        return icon;
    }
}
