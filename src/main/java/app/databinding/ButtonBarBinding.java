/*
 * Declares the abstract binding for a bar of cancel, OK and next buttons backed by a bindable
 * ButtonBarViewModel. Subclasses pass the three buttons to the constructor and implement
 * setViewModel. inflate builds the concrete binding from a fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.zenvilio.ButtonBarViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public static final int NO_ID;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button okButton;
    @Bindable
    public ButtonBarViewModel viewModel;

    static {
        NO_ID = 0;
    }

    /**
     * Parameter order is cancel, OK, next. All three are Buttons, so swapping two of them in a
     * subclass compiles but wires the wrong view to each field.
     */
    public ButtonBarBinding(final Object object, final View view, final Button cancelButton, final Button okButton, final Button nextButton) {
        super(0, view, object);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(ButtonBarViewModel viewModel);

    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast fails at runtime if the library maps this layout to a binding class outside
        // this hierarchy.
        return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prescription_details, root, attachToRoot, null);
    }
}
