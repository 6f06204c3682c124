/*
 * Abstract binding that holds a check box and its label text view, passing 0 and the root view to
 * the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public static final int VARIABLE_ID = 0;


    public CheckBoxBinding(View root, CheckBox checkBox, TextView label, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.checkBox = checkBox;
        this.label = label;
    }

    public final CheckBox checkBox;

    public final TextView label;
}
