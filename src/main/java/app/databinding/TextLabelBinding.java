/*
 * Abstract binding that holds a single TextView as label, assigned once by the constructor; it
 * binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {

    public final TextView label;

    public static final int DEFAULT_FLAGS = 0;

    public TextLabelBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.label = textView;
    }
}
