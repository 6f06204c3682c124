/*
 * Holds direct references to a choice layout's two buttons, its radio group and its two radio
 * buttons, so callers can reach these views without lookups; it observes no fields, so any binding
 * logic must come from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class AccountTypeChoiceBinding extends ViewDataBinding {

    public static final int NO_LOCAL_FIELDS;

    public final Button firstButton;

    public final Button secondButton;

    public final RadioGroup choiceGroup;

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    static {
        NO_LOCAL_FIELDS = 0;
    }

    public AccountTypeChoiceBinding(Object bindingComponent, View root,
            Button button1, Button button2, RadioGroup radioGroup1, RadioButton radioButton1, RadioButton radioButton2) {
        // The leading 0 is the count of locally observed fields, which matches NO_LOCAL_FIELDS.
        super(0, root, bindingComponent);

        this.firstButton = button1;
        this.secondButton = button2;
        this.choiceGroup = radioGroup1;
        this.firstRadio = radioButton1;
        this.secondRadio = radioButton2;
    }

}
