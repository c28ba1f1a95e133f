/*
 * Builds the screen picker as an AlertDialog titled with the app name, with one row for each
 * grid_titles entry. Tapping a row starts, from the calling activity, the screen at the same index
 * of SCREENS.
 */
package com.miretec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Makes the grid, dialog 0: a list of the screens that opens the one chosen.
 */
public final class DialogFactory {

    /** The screens, in the order of the string array grid_titles. */
    private static final Class<?>[] SCREENS = { Website351872.class, Website351877.class,
            Website351878.class, Website351879.class, Website351892.class, Website351893.class,
            Website351894.class, Website351895.class };

    private DialogFactory() {
    }

    public static Dialog createDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setItems(R.array.grid_titles, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row index, so grid_titles and SCREENS must keep the same
                        // length and order; for example, row 4 starts Website351892, and a surplus
                        // title would throw ArrayIndexOutOfBoundsException.
                        activity.startActivity(new Intent(activity, SCREENS[which]));
                    }
                })
                .create();
    }
}
