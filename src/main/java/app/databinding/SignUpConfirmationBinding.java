/*
 * Binds the sign-up confirmation layout to SummaryFieldsBinding. It hands over the progress bar,
 * the email and user-id texts, four question containers with their answer texts, and the submit
 * button. The constructor maps thirteen slots, clears the root's tag, tags the root with this
 * binding and schedules a pass. No variables are bound, so executeBindings only clears the single
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.tds.fismobile.R;

public final class SignUpConfirmationBinding extends SummaryFieldsBinding  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout, filled without an id entry. Slots 1 to 12 come from
        // these ids, so 13 slots are mapped.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.sign_up_confirmation_email, 2);
        sViewsWithIds.put(R.id.sign_up_confirmation_user_id, 3);
        sViewsWithIds.put(R.id.sign_up_confirmation_first_question, 4);
        sViewsWithIds.put(R.id.sign_up_confirmation_first_question_answer, 5);
        sViewsWithIds.put(R.id.sign_up_confirmation_second_question, 6);
        sViewsWithIds.put(R.id.sign_up_confirmation_second_question_answer, 7);
        sViewsWithIds.put(R.id.sign_up_confirmation_third_question, 8);
        sViewsWithIds.put(R.id.sign_up_confirmation_third_question_answer, 9);
        sViewsWithIds.put(R.id.sign_up_confirmation_fourth_question, 10);
        sViewsWithIds.put(R.id.sign_up_confirmation_fourth_question_answer, 11);
        sViewsWithIds.put(R.id.sign_up_submit, 12);
    }

    public SignUpConfirmationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SignUpConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. After the email
        // text (2) come question one (4, 5), question four (10, 11), question two (6, 7) and
        // question three (8, 9), then the user id (3) and submit (12). Several positions are
        // TextViews, so a misordered slot compiles and binds the wrong text. A type mismatch, such
        // as a container in a TextView position, fails with ClassCastException at construction.
        super(bindingComponent, root, (ProgressBar) bindings[1], (TextView) bindings[2],
                (VerticalLabeledContainerView) bindings[4], (TextView) bindings[5],
                (VerticalLabeledContainerView) bindings[10], (TextView) bindings[11],
                (VerticalLabeledContainerView) bindings[6], (TextView) bindings[7],
                (VerticalLabeledContainerView) bindings[8], (TextView) bindings[9], (TextView) bindings[3],
                (Button) bindings[12]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the single flag 0x1, so
                // hasPendingBindings is true until the first pass.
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
