/*
 * Connects the FAQ layout's empty view, contact text and list to TextRecyclerBinding. mapBindings
 * fills a four-slot array from the id table, and the private constructor casts slots 1 to 3 and
 * passes them up. Nothing observable is bound, so the flag methods only record whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class FaqListBinding extends TextRecyclerBinding  {

    /**
     * These slot numbers decide the casts below; slot 0 is the TitledLinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq_list_empty, 1);
        sViewsWithIds.put(R.id.faq_contact_us, 2);
        sViewsWithIds.put(R.id.faq_list, 3);
    }
    /**
     * All bits are set only until the constructor's n() replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FaqListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FaqListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This superclass takes the root first and the binding component last, so the argument
        // order differs from the other bindings here.
        super(root
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , bindingComponent
                );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }
    /**
     * Sets one bit and calls x(); l() then returns true until e() runs.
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
     * No observables are registered, so this reports no change for any field.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Clearing the flags is the whole pass; there are no expressions to write.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
