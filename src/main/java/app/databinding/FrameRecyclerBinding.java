package app.databinding;

import android.view.View;

/**
 * Base class for a FrameLayout, a nested TripleValueBinding section and a RecyclerView.
 */
public abstract class FrameRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public static final int sLayoutId;

    public final android.widget.FrameLayout frameLayout;
    /**
     * This field holds a child binding, not a View.
     */
    public final TripleValueBinding sectionView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        sLayoutId = 0;
    }

    public FrameRecyclerBinding(Object _bindingComponent, View _root,
            android.widget.FrameLayout frameLayout, TripleValueBinding sectionView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The first argument is 1, where the bases with no nested binding pass 0.
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;
        this.sectionView = sectionView;
        this.recyclerView = recyclerView;
    }
}
