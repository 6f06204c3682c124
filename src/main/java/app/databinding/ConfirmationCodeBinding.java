/*
 * Binds the verification code screen to a VerificationCodeForm in both directions. The form's code
 * input fills the code view, the code view's edits flow back into the form, and the form's length
 * check enables the confirm button. The two observables are registered as local fields 0 and 1,
 * and their changes reach u(), which sets dirty bits 1 and 2; setViewModel sets bit 4 and n() sets
 * bit 8. e() takes the flags under the lock and refreshes only the parts whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import app.signup.VerificationCodeForm;
import app.ui2.BindingUpdateAction;

import com.zenrador.fismobile.view.ConfirmationCodeEditView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class ConfirmationCodeBinding extends SubmitConfirmBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final ConfirmationCodeEditView confirmationCodeView;
    // Writes the entered code back into the view model
    public final InverseBindingListener mCallback156 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = ConfirmationCodeBinding.this.confirmationCodeView.getValue();
            VerificationCodeForm verificationCodeForm = ConfirmationCodeBinding.this.viewModel;
            // With no form, or no codeInput field, the entered value is dropped without error.
            if (verificationCodeForm != null) {
                ObservableField<String> codeInput = verificationCodeForm.codeInput;
                if (codeInput != null) {
                    codeInput.set(value);
                }
            }
        }
    };
    /**
     * Bits: 1 means the length check changed, 2 the code input changed, 4 a new form, and 8 a full
     * refresh. The constructor's n() call replaces the initial all-ones value with 8.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.verification_contact, 5);
        sparseIntArray.put(R.id.verification_prompt, 6);
        sparseIntArray.put(R.id.resend_code_button, 7);
        sparseIntArray.put(R.id.didn_t_receive_code_button, 8);
    }

    public ConfirmationCodeBinding(View view, DataBindingComponent component) {
        // Slots 1 and 2 (the code view and the confirm button) are found by layout tags, and slots
        // 3 to 8 by the ids in sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped before the base constructor runs
    private ConfirmationCodeBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (Button) bindings[8], (ProgressBar) bindings[3], (Button) bindings[7], (TitledLinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (Button) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.confirmationCodeView = (ConfirmationCodeEditView) bindings[1];
        this.confirmationCodeView.setTag(null);
        this.confirmButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void setViewModel(VerificationCodeForm verificationCodeForm) {
        this.viewModel = verificationCodeForm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(40);
        x();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is codeLengthValid and 1 is codeInput, matching the updateRegistration
        // calls in e(); any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField codeInput = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean codeLengthValid = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerificationCodeForm verificationCodeForm = this.viewModel;
        boolean codeValid = false;
        String code = null;
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 13 is bits 1, 4 and 8. The length check is re-read when it changed, when the
            // form changed or on a full refresh, but not for a code edit (bit 2).
            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean codeLengthValid;
                if (verificationCodeForm != null) {
                    codeLengthValid = verificationCodeForm.codeLengthValid;
                } else {
                    codeLengthValid = null;
                }
                // Re-registering moves the listener to the current form's observable. With a null
                // form, field 0 is unregistered and codeValid stays false.
                updateRegistration(0, codeLengthValid);
                if (codeLengthValid != null) {
                    codeValid = codeLengthValid.get();
                }
            }
            // Mask 14 is bits 2, 4 and 8. For example, a code input change gives flags 2, which
            // passes this test and fails mask 13, so the button is left alone.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<String> codeInput;
                if (verificationCodeForm != null) {
                    codeInput = verificationCodeForm.codeInput;
                } else {
                    codeInput = null;
                }
                updateRegistration(1, codeInput);
                if (codeInput != null) {
                    code = codeInput.get();
                }
            }
        }
        if ((dirtyFlags & 14L) != 0L) {
            ConfirmationCodeEditView codeEditView = this.confirmationCodeView;
            Intrinsics.checkNotNull(codeEditView, "view");
            // Skipping equal values keeps the view from being handed back a value it already holds
            // after that value reached the form through mCallback156. A null code clears the view
            // to an empty string.
            if (!Intrinsics.areEqual(code, codeEditView.getValue())) {
                codeEditView.setValue(code == null ? "" : code);
            }
        }
        // Only a full refresh attaches the listener, and n() runs in the constructor, so the first
        // pass attaches it.
        if ((dirtyFlags & 8L) != 0L) {
            ConfirmationCodeEditView codeEditView = this.confirmationCodeView;
            InverseBindingListener changeCallback = this.mCallback156;
            Intrinsics.checkNotNull(codeEditView, "confirmationCodeView");
            if (changeCallback != null) {
                codeEditView.setChangeLister(new BindingUpdateAction(changeCallback));
            }
        }
        // The button is enabled only while codeLengthValid is true, so a missing form leaves it
        // disabled.
        if ((dirtyFlags & 13L) != 0L) {
            this.confirmButton.setEnabled(codeValid);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        x();
    }
}
