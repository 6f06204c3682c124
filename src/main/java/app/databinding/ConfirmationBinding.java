/*
 * Abstract binding for a titled layout with confirm and cancel buttons and a terms check box, fed
 * by a button-bar view model through setCalculator. The static inflate inflates a fixed layout
 * resource and returns its binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import app.zenvilio.ButtonBarViewModel;

public abstract class ConfirmationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ButtonBarViewModel calculator;
    public final Button confirmButton;
    public final CheckBox termsCheckBox;
    public final Button cancelButton;
    public final TitledLinearLayout layout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfirmationBinding(Object bindingComponent, View root0,
                               Button confirmButton0, CheckBox agree0, Button cancelButton0, TitledLinearLayout layout0) {
        super(5, root0, bindingComponent);
        this.confirmButton = confirmButton0;
        // The constructor parameter named agree0 supplies the check box.
        this.termsCheckBox = agree0;
        this.cancelButton = cancelButton0;
        this.layout = layout0;
    }

    public abstract void setCalculator(ButtonBarViewModel item);

    /**
     * inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
     * and returns the binding the layout declares; the cast throws ClassCastException if that
     * binding does not extend this class.
     */
    public static ConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_prescription, root, attachToRoot, null);
    }
}
