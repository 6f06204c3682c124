/*
 * Abstract binding that exposes one button and inflates fragment_attach_receipt_confirmation as
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding5 extends ViewDataBinding {

    public static final int VARIABLE_ID = 0;


    public SingleButtonBinding5(View root, Button button, Object bindingComponent) {
        // The base binding receives 0, the root view and the binding component.
        super(0, root, bindingComponent);
        this.button = button;
    }

    public final Button button;

    public static SingleButtonBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; the cast needs the inflated layout to produce a binding
        // of this type.
        return (SingleButtonBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attach_receipt_confirmation, root, attachToRoot, null);
    }
}
