package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of bindings with no views of their own beyond the root and no variables.
 */
public abstract class PriceItemBaseBinding extends ViewDataBinding {

    public PriceItemBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
