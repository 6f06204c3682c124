/*
 * Binds a bottom-sheet layout that holds a title, a list and a cancel button but no bound
 * expressions, so the binding only tracks one pending flag. The constructor maps four views and
 * hands the title, list and cancel button to the parent class. It then stores this binding on the
 * root view and schedules a first pass, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class BottomSheetListBinding extends PharmacyListBinding {

    /**
     * Fixes the title, list and cancel button ids to slots 1, 2 and 3 of the mapped array; slot 0
     * is the frame layout root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. invalidateAll narrows it to bit 1 and executeBindings clears it,
     * so hasPendingBindings is true only between a rebind request and the next pass.
     */
    public long dirtyFlags = -1L;

    public BottomSheetListBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private BottomSheetListBinding(final View view, final DataBindingComponent bindingComponent, Object[] object) {
        // The mapped slots go to the parent in the order 3, 1, 2 (cancel button, title, list),
        // which matches the parent's parameter order rather than the slot order.
        super(view, (TextView) object[3], (TextView) object[1], (RecyclerView) object[2], bindingComponent);
        ((FrameLayout) object[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.list_items, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
