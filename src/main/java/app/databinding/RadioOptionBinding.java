/*
 * Binding for one radio option: accountTypeRadioButtons and radioButton are both set from the
 * single LabeledRadioButtonView argument. Subclasses store a FormViewModel into the option field
 * through setOption.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.LabeledRadioButtonView;

import formmodel.FormViewModel;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final LabeledRadioButtonView accountTypeRadioButtons;
    public FormViewModel option;
    public final LabeledRadioButtonView radioButton;

    public abstract void setOption(FormViewModel option);

    public RadioOptionBinding(Object component, View root, LabeledRadioButtonView radioButton) {
        super(1, root, component);
        this.accountTypeRadioButtons = radioButton;
        this.radioButton = radioButton;
    }

}
