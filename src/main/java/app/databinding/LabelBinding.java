/*
 * Declares the abstract binding for a layout with one text view, which is exposed as the final
 * label field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public final TextView label;

    public LabelBinding(Object bindingComponent, View root, TextView textView) {
        super(0, root, bindingComponent);
        this.label = textView;
    }
}
