/*
 * Abstract binding that keeps one TextView in a final field, returns that same view from
 * getIndicator and passes 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textView;

    public TextOnlyBinding(
            Object component,
            View root,
            TextView textView) {
        super(0, root, component);
        this.textView = textView;
    }

    public TextView getIndicator() {
        return textView;
    }
}
