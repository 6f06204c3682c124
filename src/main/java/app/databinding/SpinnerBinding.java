package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.AutoSizeFontTextView;

/**
 * Holds a spinner and the text that shows its choice; nothing is bound by expression.
 */
public abstract class SpinnerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AlwaysSelectableSpinner spinner;
    public final AutoSizeFontTextView selectedText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SpinnerBinding(Object component, View root, AlwaysSelectableSpinner spinner, AutoSizeFontTextView selectedText) {
        // Zero observed local fields.
        super(component, root, 0);
        this.spinner = spinner;
        this.selectedText = selectedText;
    }
}
