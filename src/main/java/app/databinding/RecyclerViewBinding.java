package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a single RecyclerView.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;

    public static final int NO_INCLUDED_LAYOUTS = 0;

    public RecyclerViewBinding(Object component, View root, RecyclerView recycler) {
        // 0 means no local observables.
        super(component, root, 0);
        this.recyclerView = recycler;
    }

}
