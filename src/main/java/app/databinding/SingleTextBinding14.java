/*
 * Holds a single non-null TextView, label, for a binding whose layout exposes one text view;
 * subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding14 extends ViewDataBinding {
    public SingleTextBinding14(Object _bindingComponent, View _root, TextView label) {
        super(0, _root, _bindingComponent);
        this.label = label;
    }  public static final int NO_ID = 0;
  @NonNull
  public final TextView label;
}
