package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout whose only exposed view is its content.
 */
public abstract class SingleViewBinding extends ViewDataBinding {

    public final View content;

    public SingleViewBinding(Object bindingComponent, View root0,
                             View content0) {
        // Zero observables, since the layout binds no variables.
        super(bindingComponent, root0, 0);
        this.content = content0;
    }

}
