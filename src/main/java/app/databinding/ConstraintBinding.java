/*
 * Abstract binding that keeps the ConstraintLayout given to its constructor in a final field and
 * passes 0, the root and the component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public ConstraintBinding(
            Object component,
            View root,
            ConstraintLayout constraintLayout) {
        super(0, root, component);
        this.constraintLayout = constraintLayout;
    }

}
