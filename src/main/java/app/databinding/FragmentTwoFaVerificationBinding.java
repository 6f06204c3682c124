package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import app.signup.VerificationCodeForm;

import com.tds.fismobile.R;

/**
 * Binding for the fragment_two_fa_verification layout: its views are found by id and no expressions are bound.
 */
public final class FragmentTwoFaVerificationBinding extends CheckBoxesBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.first_check_box, 2);
        sViewsWithIds.put(R.id.second_check_box, 3);
        sViewsWithIds.put(R.id.third_check_box, 4);
        sViewsWithIds.put(R.id.loading_bar, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public FragmentTwoFaVerificationBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentTwoFaVerificationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (CheckBox) bindings[2], (CheckBox) bindings[3], (CheckBox) bindings[4], (ProgressBar) bindings[5], (Button) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(VerificationCodeForm verificationcodeform) {
        this.viewModel = verificationcodeform;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
