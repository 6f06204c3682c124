/*
 * Wires a frame layout that holds a RecyclerView and a FragmentContainerView to
 * FragmentContainerBinding. mapBindings returns three slots: slot 0 is the FrameLayout root, and
 * slots 1 and 2 are found through the id table. The private constructor passes them up container
 * first, which is the reverse of their slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class FragmentContainerBinding2 extends FragmentContainerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    /**
     * All bits are set until n() in the constructor replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentContainerBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentContainerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order must match the superclass constructor, so slot 2 is passed before slot 1;
        // swapping them would throw ClassCastException.
        super(bindingComponent, root
                , (FragmentContainerView) bindings[2]
                , (RecyclerView) bindings[1]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }
    /**
     * Resets the flags to a single bit and calls x(); l() returns true until e() clears it.
     */
    @Override
    public final void n() {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        x();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Returns false for every field, since no observable slots are in use.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
