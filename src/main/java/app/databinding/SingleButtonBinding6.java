/*
 * Holds the single action button of a layout for a subclass to bind, with no variables and zero
 * observable slots.
 */
package app.databinding;

import android.view.View;

public abstract class SingleButtonBinding6 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.Button actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleButtonBinding6(Object _bindingComponent, View _root
        , android.widget.Button actionButton
    ) {
        // Zero slots, so no observable is ever tracked for this layout.
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
    }

}
