/*
 * Abstract binding that holds the views of a form with four text inputs, a checkbox, a submit
 * button and a layout. It also holds the checked-change listener and the CredentialsForm model,
 * which subclasses bind through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.listeners.FragmentCheckedListener;
import app.signup.CredentialsForm;

public abstract class FormFieldsBinding extends ViewDataBinding {
    /**
     * focusTarget and container are the same LinearLayout, and each input is also stored under a
     * matching field name, so firstInput and firstField, for example, refer to one EditText.
     */
    public final LinearLayout focusTarget;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;

    public final CheckBox checkBox;

    public final Button submitButton;

    public final LinearLayout container;

    public final EditText firstField;

    public final EditText fourthField;

    public final EditText secondField;

    public final EditText thirdField;

    /**
     * Both start as null and, unlike the view fields, can be replaced after construction.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;

    public CredentialsForm viewModel;

    public static final int DEFAULT_FLAGS = 0;

    public FormFieldsBinding(Object obj, View view, CheckBox checkBox, LinearLayout linearLayout, EditText editText, Button button, EditText editText2, EditText editText3, EditText editText4) {
        super(9, view, obj);
        this.focusTarget = linearLayout;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.thirdInput = editText3;
        this.fourthInput = editText4;
        this.checkBox = checkBox;
        this.container = linearLayout;
        this.firstField = editText;
        this.submitButton = button;
        this.secondField = editText2;
        this.thirdField = editText3;
        this.fourthField = editText4;
    }

    public abstract void setFragmentCheckedListener(FragmentCheckedListener listener);

    public abstract void setViewModel(CredentialsForm credentialsForm);
}
