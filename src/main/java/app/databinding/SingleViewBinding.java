/*
 * Abstract binding holding one content view, exposed under two field names; it adds no models or
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View labeledContainer;

    public final View content;

    public SingleViewBinding(Object bindingComponent, View root0,
                             View content0) {
        super(0, root0, bindingComponent);
        // Both fields receive the same content0 argument.
        this.labeledContainer = content0;
        this.content = content0;
    }

}
