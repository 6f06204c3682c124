/*
 * Abstract binding that holds a single RecyclerView and has no observable fields; concrete
 * subclasses pass the view and the root to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
