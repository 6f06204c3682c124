package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import app.listeners.FragmentCheckedListener;
import app.signup.CredentialsForm;

/**
 * Base of the sign-up credentials binding: the form fields and the bound credentials form.
 */
public abstract class SignUpFragmentBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout signUpCardCheckboxLayout;
    public final EditText firstField;
    public final Button continueButton;
    public final EditText secondField;
    public final EditText thirdField;
    public final EditText fourthField;
    public CredentialsForm viewModel;
    public FragmentCheckedListener checkedListener;

    public SignUpFragmentBinding(Object bindingComponent, View root, CheckBox checkBox, LinearLayout signUpCardCheckboxLayout, EditText firstField, Button continueButton, EditText secondField, EditText thirdField, EditText fourthField) {
        super(bindingComponent, root, 9);
        this.checkBox = checkBox;
        this.signUpCardCheckboxLayout = signUpCardCheckboxLayout;
        this.firstField = firstField;
        this.continueButton = continueButton;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }

    public abstract void setViewModel(CredentialsForm ViewModel);

    public abstract void setPrescriptionOption(FragmentCheckedListener PrescriptionOption);
}
