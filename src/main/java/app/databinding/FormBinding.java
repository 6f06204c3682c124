/*
 * Abstract binding for a titled form: an amount input, a name and value label pair, an included
 * three-value header binding, five text rows and a submit button, all driven by a login view
 * model. Subclasses implement setViewModel; the static inflate creates the binding from a fixed
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import app.login.LoginViewModel;

public abstract class FormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Set through setViewModel; null until a subclass stores one.
     */
    public LoginViewModel viewModel;
    public final EditText amountInput;
    public final TextView nameLabel;
    public final TextView valueLabel;
    /**
     * A nested binding for an included layout rather than a plain view.
     */
    public final TripleValueBinding header;
    /**
     * rowOne through rowFive are stored in the order of their constructor parameters.
     */
    public final TextView rowOne;
    public final TextView rowTwo;
    public final TextView rowThree;
    public final TextView rowFour;
    public final TextView rowFive;
    public final Button submitButton;
    public final TitledLinearLayout formLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormBinding(Object bindingComponent, View root0,
                       EditText amountInput0, TextView label0, TextView value0, TripleValueBinding header0,
                       TextView rowOne0, TextView rowTwo0, TextView rowThree0, TextView rowFour0,
                       TextView rowFive0, Button submitButton0, TitledLinearLayout formLayout0) {
        super(10, root0, bindingComponent);
        this.amountInput = amountInput0;
        this.nameLabel = label0;
        this.valueLabel = value0;
        this.header = header0;
        this.rowOne = rowOne0;
        this.rowTwo = rowTwo0;
        this.rowThree = rowThree0;
        this.rowFour = rowFour0;
        this.rowFive = rowFive0;
        this.submitButton = submitButton0;
        this.formLayout = formLayout0;
    }

    public abstract void setViewModel(LoginViewModel item);

    /**
     * As with the other inflate helpers, the layout's own binding class must extend this one, or
     * the cast throws ClassCastException.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, null);
    }
}
