/*
 * Data binding implementation for the two-factor verification screen, which offers up to three
 * checkboxes for where a code is sent. The constructor maps six views by id, and setViewModel
 * stores the VerificationCodeForm and requests a rebind. executeBindings observes three of the
 * form's observables, so a change to any of them reaches onFieldChange and binds again. Each pass
 * recomputes which boxes are shown and which one is ticked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import app.signup.VerificationCodeForm;

import com.tds.fismobile.R;

/**
 * Binding for the fragment_two_fa_verification layout: a box shows when the form holds its address or number
 * (email, first number, second number) and is ticked when it is the form's choice (codeVisibility == its index).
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
        // Every reported change is accepted, whatever its field id, because each observed value
        // feeds the boxes.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        VerificationCodeForm form = viewModel;
        // Slots 0 to 2 follow codeVisibility, emailInput and phoneNumbers. Registering on every
        // pass moves the listeners if the form has replaced one of these objects.
        updateRegistration(0, form.codeVisibility);
        updateRegistration(1, form.emailInput);
        updateRegistration(2, form.phoneNumbers);
        // A null list counts as zero numbers.
        int numbers = form.phoneNumbers.get() == null ? 0 : form.phoneNumbers.get().size();
        // For example, a blank email and one number give {false, true, false}, so only the second
        // box is shown.
        boolean[] offered = {form.emailInput.get() != null && !kotlin.text.StringsKt.isBlank(form.emailInput.get()), numbers > 0, numbers > 1};
        CheckBox[] boxes = {firstCheckBox, secondCheckBox, thirdCheckBox};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setVisibility(offered[i] ? View.VISIBLE : View.GONE);
            // Box i is ticked when codeVisibility equals i. A value of 1 ticks the second box, and
            // a value outside 0 to 2 ticks none.
            CompoundButtonBindingAdapter.setChecked(boxes[i], form.codeVisibility.get() == i);
        }
    }
}
