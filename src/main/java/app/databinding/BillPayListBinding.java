/*
 * Binds a bill pay list layout rooted in a TitledLinearLayout, passing the RecyclerView, the
 * HorizontalMenuView and the hint LinearLayout found by mapBindings to the superclass. Nothing is
 * data-bound: n() sets a single invalidate-all bit, l() reports whether any bit is set, and e()
 * just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.tds.fismobile.R;

public final class BillPayListBinding extends HorizontalMenuBinding {

    /**
     * Slots 1 to 3 come from view ids and slot 0 holds the root, so mapBindings needs 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bill_pay_list_menu, 1);
        sViewsWithIds.put(R.id.cancel_payment_hint, 2);
        sViewsWithIds.put(R.id.bill_pay_list, 3);
    }

    public BillPayListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BillPayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in the order list, menu, hint, so the slot indexes here
        // run 3, 1, 2 rather than ascending.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (HorizontalMenuView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A new binding ends construction with the invalidate-all bit set, so l() is true until
        // the first e() call.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Nothing observable is tracked, so this never reports a change.
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
