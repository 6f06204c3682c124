/*
 * Holds a reference to a layout's single Button; it observes no fields, as the 0 passed to super
 * shows, and bind wraps an already inflated view.
 */
package app.databinding;

import com.tds.fismobile.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public static final int NO_LOCAL_FIELDS;

    public final Button button;

    static {
        NO_LOCAL_FIELDS = 0;
    }

    public SingleButtonBinding(Object bindingComponent, View root, Button button) {
        super(0, root, bindingComponent);

        this.button = button;
    }

    /**
     * The result is cast to SingleButtonBinding through the inferred type, so the view must come
     * from a layout whose binding class is this one or a subclass.
     */
    public static SingleButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
