/*
 * Binds a payment choice dialog whose root is a TitledLinearLayout holding a radio group with
 * pay-myself and pay-provider buttons, plus confirm and cancel buttons. The public constructor
 * maps these by id into a six-slot array. The private one passes them to AccountTypeChoiceBinding,
 * tags the root with this binding and invalidates it. No expressions are bound, so executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class PaymentChoiceBinding extends AccountTypeChoiceBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_pay_myself, 2);
        sViewsWithIds.put(R.id.radio_pay_provider, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public PaymentChoiceBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private PaymentChoiceBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The superclass takes cancel (slot 5) before confirm (slot 4), then the group and its two
        // buttons in slot order. Swapping the slots here would swap the buttons' roles.
        super(component, root, (Button) bindings[5], (Button) bindings[4], (RadioGroup) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3]);
        this.dirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int index, int fieldId, Object value) {
        return false;
    }
}
