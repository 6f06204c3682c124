/*
 * Binds a home screen layout whose root is a TitledLinearLayout and hands its button to the
 * superclass. It observes no data: invalidateAll marks the binding dirty and schedules a rebind,
 * executeBindings only clears the flag, and u reports no change for any slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class HomeBinding3 extends SingleButtonBinding5 {
    /**
     * Maps view ids to slots of the three-slot array built by mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding already reads as pending before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textView10, 1);
        sViewsWithIds.put(R.id.homeButton, 2);
    }

    public HomeBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private HomeBinding3(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        // Slot 2, found by R.id.homeButton, becomes the superclass's button.
        super(view, (Button) objArr[2], bindingComponent);
        ((TitledLinearLayout) objArr[0]).setTag(null);
        // After the root's plain tag is cleared, the binding is stored under R.id.dataBinding so
        // it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        return false;
    }
}
