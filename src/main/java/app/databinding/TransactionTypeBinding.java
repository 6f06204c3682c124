/*
 * Binds a row layout made of a frame root, a transaction amount text and a checkbox. It observes
 * no variables, so e() only clears the dirty mask, u() always returns false, and l() reports
 * whether that mask is still nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class TransactionTypeBinding extends CheckBoxBinding {

    /**
     * Puts the amount text at slot 1 and the checkbox at slot 2 of the three-slot array that
     * mapBindings fills; slot 0 is the root frame.
     */
    public static final SparseIntArray VIEW_INDEX;
    public long mDirtyFlags;

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.transaction_amount, 1);
        VIEW_INDEX.put(R.id.transaction_type_checkbox, 2);
    }

    public TransactionTypeBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_INDEX));
    }

    private TransactionTypeBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 2, the checkbox, is passed before slot 1, the amount text.
        super(view, (CheckBox) views[2], (TextView) views[1], bindingComponent);
        // -1 marks all bits dirty until n() resets the mask to 1 and calls x().
        this.mDirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
