/*
 * Abstract binding for the auto-size-font spinner layout. It holds the spinner and its
 * selected-text view and passes 0 to ViewDataBinding. textView and selectedText both receive the
 * selectedText parameter, so they are the same view under two names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.AutoSizeFontTextView;

public abstract class SpinnerBinding extends ViewDataBinding {
    public final AutoSizeFontTextView textView;

    public static final int DEFAULT_VALUE;

    public final AlwaysSelectableSpinner spinner;
    public final AutoSizeFontTextView selectedText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SpinnerBinding(Object component, View root, AlwaysSelectableSpinner spinner, AutoSizeFontTextView selectedText) {
        super(0, root, component);
        this.textView = selectedText;
        this.spinner = spinner;
        this.selectedText = selectedText;
    }

    public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component and casts the layout's binding to this type.
        return (SpinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_auto_size_font_spinner, root, attachToRoot, null);
    }
}
