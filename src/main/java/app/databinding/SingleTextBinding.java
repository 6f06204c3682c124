/*
 * Declares the abstract binding for the dialog_list_item layout, holding one TextView, and
 * inflates it with a parent and attach flag chosen by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int dirtyIndex = 0;
    public final TextView textView;

    public SingleTextBinding(Object component, View root, TextView textView) {
        super(0, root, component);
        this.textView = textView;
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast requires the layout to yield a binding of this type.
        return (SingleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_item, root, attachToRoot, null);
    }
}
