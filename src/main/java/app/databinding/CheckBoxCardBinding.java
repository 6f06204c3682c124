package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the checkbox and its card view; the subclass does the binding.
 */
public abstract class CheckBoxCardBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final CheckBox checkBox;
    public final CardView cardView;

    public CheckBoxCardBinding(Object obj, View view, CheckBox checkBox, CardView cardView) {
        // No observables are tracked, so the first argument is 0.
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.cardView = cardView;
    }
}
