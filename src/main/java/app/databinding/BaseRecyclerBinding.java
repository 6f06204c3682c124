/*
 * Abstract binding that exposes a RecyclerView and a TextView named emptyView to subclasses and
 * callers. It declares no variables and writes nothing to its views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public static final int Companion;

    public final RecyclerView recyclerView;
    public final TextView emptyView;

    static {
        Companion = 0;
    }

    public BaseRecyclerBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView emptyView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
