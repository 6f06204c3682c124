package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout with two text views and a radio group; subclasses supply the binding
 * logic.
 */
public abstract class OptionGroupBinding extends ViewDataBinding {

    public static final int BINDING_ROOT_INDEX = 0;
    public final TextView firstText;
    public final TextView secondText;
    public final RadioGroup optionGroup;

    public OptionGroupBinding(Object bindingRoot, View root, TextView firstText, TextView secondText, RadioGroup optionGroup) {
        // Passes zero local observable fields, so subclasses observe nothing through this base.
        super(bindingRoot, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.optionGroup = optionGroup;
    }

}
