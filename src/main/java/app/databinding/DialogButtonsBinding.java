/*
 * Abstract binding for the pay-success dialog layout, holding a primary button, title and message
 * views plus a PayFormState. getForm reads the viewModel field, and setForm forwards to the
 * subclass's setDialogItem, so whether the form is stored in viewModel depends on that
 * implementation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.norvelio.NorveLioViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int NONE_UNUSED = 0;
    public NorveLioViewModel.PayFormState viewModel;
    public final Button primaryButton;
    public final TextView titleText;
    public final TextView messageText;

    public abstract void setDialogItem(NorveLioViewModel.PayFormState viewModel);

    public NorveLioViewModel.PayFormState getForm() {
        return viewModel;
    }

    public void setForm(NorveLioViewModel.PayFormState form) {
        setDialogItem(form);
    }

    public DialogButtonsBinding(Object _bindingComponent, View _root, Button _primaryButton, TextView _titleText, TextView _messageText) {
        super(1, _root, _bindingComponent);
        this.primaryButton = _primaryButton;
        this.titleText = _titleText;
        this.messageText = _messageText;
    }

    /**
     * Inflates the layout by resource id with no binding component and casts the result, which
     * works only if that layout's generated binding is a subclass of this type.
     */
    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DialogButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_repayment_pay_success, root, attachToRoot, null);
    }
}
