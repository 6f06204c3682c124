/*
 * Stores a RecyclerView and a TextView side by side for callers to reach directly; with no
 * variables and no inflate helper, an instance comes from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView emptyText;
    public final RecyclerView recyclerList;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyListBinding(Object _bindingComponent, View _root, TextView emptyText, RecyclerView recyclerList) { 
        // No observable slots are reserved, as there is nothing to observe.
        super(0, _root, _bindingComponent);
        this.emptyText = emptyText;
        this.recyclerList = recyclerList;
    }
}
