/*
 * Prepares a feedback form layout: the constructor maps five views, an input, two text views and a
 * send button, and passes the four non-root views to the superclass. There is no data to bind, so
 * invalidateAll marks bit 1 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class FeedbackBinding extends ActionFormBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public FeedbackBinding(View view, DataBindingComponent bindingComponent) {
        // 5 slots: the root in 0 and the four ids from VIEW_IDS in 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View view, Object[] mappedViews) {
        // Slot 3 (feedback_max) is passed before slot 2 (feedback_min) to match the superclass
        // argument order.
        super(bindingComponent, view, (EditText) mappedViews[1], (TextView) mappedViews[3], (TextView) mappedViews[2], (Button) mappedViews[4]);
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) mappedViews[0]).setTag(null);
        // The binding is stored on the root view under the dataBinding id after the root's tag is
        // cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks the single pending bind; it is cleared without touching any view.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so every notification is refused.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.tds.fismobile.R.id.feedback_input, 1);
        sparseIntArray.put(com.tds.fismobile.R.id.feedback_min, 2);
        sparseIntArray.put(com.tds.fismobile.R.id.feedback_max, 3);
        sparseIntArray.put(com.tds.fismobile.R.id.send_feedback_button, 4);
    }
}
