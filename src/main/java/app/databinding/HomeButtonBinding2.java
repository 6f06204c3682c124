/*
 * Binds a layout with one button inside a TitledLinearLayout. There are no binding expressions, so
 * the dirty mask only records that a first pass is due and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class HomeButtonBinding2
extends ActionButtonBinding {
    public static final SparseIntArray viewIds;
    /**
     * -1 until the first pass, so hasPendingBindings is true from construction.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it asks for a full rebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so a change notification never marks this binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // Only the button is found by id, in slot 1; slot 0, the root layout, comes from its
        // binding tag.
        sparseIntArray.put(R.id.home_button, 1);
    }

    public HomeButtonBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private HomeButtonBinding2(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 0 must be a TitledLinearLayout or the cast on the next line throws; only its tag is
        // cleared, and it is not stored.
        super(component, view, (Button) bindings[1]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
