/*
 * Binding adapter that maps a flag to GONE or VISIBLE, so a hidden view also gives up its layout
 * space.
 */
package app.core;

import android.view.View;

/**
 * Shows or hides a view from a bound flag.
 */
public final class VisibilityBindingAdapter {

    private VisibilityBindingAdapter() {
    }

    /** GONE while the flag is true, VISIBLE otherwise. */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
