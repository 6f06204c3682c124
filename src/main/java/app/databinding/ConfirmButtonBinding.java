/*
 * Abstract binding that holds one button and passes 0 as the field count to ViewDataBinding;
 * subclasses supply the root and the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonBinding extends ViewDataBinding {
    public final Button button;

    public ConfirmButtonBinding(Object _bindingComponent, View _root, Button button) {
        super(0, _root, _bindingComponent);
        this.button = button;
    }
}
