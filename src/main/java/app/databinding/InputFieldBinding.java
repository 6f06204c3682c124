/*
 * Exposes the single EditText of R.layout.view_phone_number_edit_text; it declares no variables,
 * so callers read and write the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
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
        super(0, _root, _bindingComponent);
        this.inputField = inputField;
    }

    /**
     * The cast succeeds only if that layout's binding extends this class.
     */
    public static InputFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_phone_number_edit_text, root, attachToRoot, null);
    }
}
