/*
 * Abstract base that passes the binding root and root view to ViewDataBinding with zero local
 * fields, whichever constructor is used.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(Object bindingRoot, View root) {
        super(0, root, bindingRoot);
    }

    public BaseViewBinding(Object bindingRoot, View root, int localFieldCount) {
        super(0, root, bindingRoot);
    }

}
