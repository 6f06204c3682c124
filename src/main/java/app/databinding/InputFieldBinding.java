package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final EditText inputField;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputFieldBinding(Object _bindingComponent, View _root, EditText inputField) { 
        super(_bindingComponent, _root, 0);
        this.inputField = inputField;
    }
}
