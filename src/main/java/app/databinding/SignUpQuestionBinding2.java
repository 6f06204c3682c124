/*
 * Binds a sign-up question row to SignUpQuestionBinding, passing it the selected-item hint view,
 * the answer input and the spinner. No variables are bound, so the dirty flag only records that
 * the first pass is due, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;
import com.tds.fismobile.R;

public final class SignUpQuestionBinding2 extends SignUpQuestionBinding  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout with no id entry, which gives four slots in all.
        sViewsWithIds.put(R.id.sign_up_question_spinner, 1);
        sViewsWithIds.put(R.id.sign_up_question_hint, 2);
        sViewsWithIds.put(R.id.sign_up_question_input, 3);
    }

    public SignUpQuestionBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SignUpQuestionBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is hint (slot 2), input (slot 3), then spinner (slot 1), matching the
        // superclass constructor. Each slot is cast to the type the superclass expects, so a
        // change to a view's class in the layout shows up here as ClassCastException.
        super(bindingComponent, root, (SignUpQuestionSelectedItem) bindings[2], (EditText) bindings[3],
                (AlwaysSelectableSpinner) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists. Setting it makes hasPendingBindings true until
                // executeBindings zeroes the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
