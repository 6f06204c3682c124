/*
 * Abstract binding base holding one TextView, exposed under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;
    public static final int NONE;
    public final TextView label;

    static {
        NONE = 0;
    }

    public TextBinding(Object _bindingComponent, View _root,
            TextView label
    ) {
        super(0, _root, _bindingComponent);
        // textView and label are assigned the same TextView, so a change made through either
        // reaches one view.
        this.textView = label;
        this.label = label;
    }
}
