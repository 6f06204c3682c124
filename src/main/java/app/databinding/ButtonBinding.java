package app.databinding;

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
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
    }
    public abstract void setViewModel(ButtonViewModel ViewModel);
}
