/*
 * Binding for a selectable checked item: it holds the single EqualWidthHeightCheckedTextView of
 * the selectable_checked_item layout, and inflate creates it from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

public abstract class CheckedTextBinding extends ViewDataBinding {

    public static final int NO_INCLUDED_LAYOUTS = 0;

    public final EqualWidthHeightCheckedTextView checkedText;

    public CheckedTextBinding(Object component,
                                  View root, EqualWidthHeightCheckedTextView text) {
        super(0, root, component);
        this.checkedText = text;
    }

    public static CheckedTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component and casts the result, which throws
        // ClassCastException if the layout yields another binding type.
        return (CheckedTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selectable_checked_item, root, attachToRoot, null);
    }
}
