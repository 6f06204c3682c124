/*
 * Binding adapter that passes a bound flag straight to View.setEnabled.
 */
package app.core;

import android.view.View;

/**
 * Binds the enabled state of a view.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
