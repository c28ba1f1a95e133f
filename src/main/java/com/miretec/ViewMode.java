package com.miretec;

/**
 * How ActivityTracker.applyTemplate dresses a screen's content layout.
 */
public enum ViewMode {
    /** The template's background colour only. */
    NONE
}
