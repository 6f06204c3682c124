/*
 * Holds a negative button, a positive button and a two-option radio group for a subclass to bind;
 * it has no variables and zero observable slots.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonPairBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.Button negativeButton;
    public final android.widget.RadioButton firstOption;
    public final android.widget.RadioGroup optionGroup;
    public final android.widget.Button positiveButton;
    public final android.widget.RadioButton secondOption;

    static {
        // Because it is assigned in the static block, DEFAULT_VALUE is not a compile-time constant
        // and can't be used as a switch case label.
        DEFAULT_VALUE = 0;
    }

    public ButtonPairBinding(Object _bindingComponent, View _root
        , android.widget.Button negativeButton
        , android.widget.Button positiveButton
        , android.widget.RadioGroup optionGroup
        , android.widget.RadioButton firstOption
        , android.widget.RadioButton secondOption
    ) {
        super(0, _root, _bindingComponent);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.optionGroup = optionGroup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

}
