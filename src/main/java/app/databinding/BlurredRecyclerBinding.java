/*
 * Binds a frame layout holding a blurred background and a recycler view, passing only the recycler
 * to the base class. Nothing is observed, so n() marks the single dirty bit, l() tests it and e()
 * clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class BlurredRecyclerBinding extends RecyclerListBinding2 {

    /**
     * Slots 1 and 2 follow the root at slot 0; only slot 2 reaches the base class.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.blurred_bg, 1);
        sparseIntArray.put(R.id.recycler_view, 2);
    }

    public BlurredRecyclerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has 3 slots: the root, the blurred background and the recycler.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private BlurredRecyclerBinding(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root0,
            (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets callers find this binding from its root view.
        root0.setTag(R.id.dataBinding, this);
        // Marks the binding dirty right after construction.
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
