/*
 * Concrete ButtonPairBinding for an opt-in or opt-out form. mapBindings fills a six-slot array
 * with the root TitledLinearLayout at index 0 and five views found by id: a radio group, its two
 * radio buttons, and the confirm and cancel buttons. The constructor passes them up in the
 * superclass's parameter order, clears the root's tag, stores itself on the root and calls n. It
 * binds no variables, so dirtyFlags is 1 after n and 0 after e, and l reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class OptInRadioBinding extends ButtonPairBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.radio_group, 1);
        viewIdMap.put(R.id.radio_opt_in, 2);
        viewIdMap.put(R.id.radio_opt_out, 3);
        viewIdMap.put(R.id.confirm_button, 4);
        viewIdMap.put(R.id.cancel_button, 5);
    }

    public OptInRadioBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private OptInRadioBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[5] is cancel_button and bindings[4] is confirm_button, so the superclass
        // receives cancel as its first button and confirm as its second.
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4], (RadioGroup) bindings[1],
                (RadioButton) bindings[2], (RadioButton) bindings[3]);
        dirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so change callbacks always return false.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
