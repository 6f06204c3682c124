package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding one button and no observable slots.
 */
public abstract class SingleButtonBinding5 extends ViewDataBinding {

    public static final int VARIABLE_ID = 0;


    public SingleButtonBinding5(View root, Button button, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public final Button button;

}
