/*
 * Declares a binding that exposes a single submit button and a ButtonViewModel variable. A
 * subclass implements setViewModel; getViewModel returns mViewModel as last stored, which is null
 * before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.billpay.ButtonViewModel;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ButtonViewModel mViewModel;
    public final Button submitButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBinding(Object _bindingComponent, View _root, Button submitButton) { 
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
    }
    public abstract void setViewModel(ButtonViewModel ViewModel);

    public ButtonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.fragment_bill_pay_withdrawal_account and casts the result, so the cast
     * throws if that layout's binding is not a ButtonBinding.
     */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_pay_withdrawal_account, root, attachToRoot, null);
    }
}
