package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

/**
 * Holds one EqualWidthHeightCheckedTextView.
 */
public abstract class CheckedTextBinding extends ViewDataBinding {

    public static final int NO_INCLUDED_LAYOUTS = 0;

    public final EqualWidthHeightCheckedTextView checkedText;

    public CheckedTextBinding(Object component,
                                  View root, EqualWidthHeightCheckedTextView text) {
        // 0 means no local observables.
        super(component, root, 0);
        this.checkedText = text;
    }

}
