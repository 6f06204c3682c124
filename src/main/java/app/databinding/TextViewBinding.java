/*
 * Declares a binding type holding one TextView, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding
extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextViewBinding(Object object, View view, TextView textView) {
        super(0, view, object);
        this.textView = textView;
    }
}
