/*
 * Binds the direct deposit form: a titled root holding two included layouts (an account type row
 * and a form row) plus a submit button. A form view model drives both included rows and the submit
 * button's enabled state. The profile view model is read only in onSelected, which launches a
 * SetWithdrawalAccountCoroutine. Setters and the observed ObservableBoolean set bits in
 * mDirtyFlags; executeBindings snapshots them, updates only the views whose mask matches, then
 * runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelKt;
import app.profile.coroutines.ProfileViewModel;
import app.profile.coroutines.SetWithdrawalAccountCoroutine;
import app.ui.clicks.IndexClickListener;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;
import withdrawal.FormViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class DirectDepositBinding extends WithdrawalAccountFormBinding implements IndexClickListener.IndexCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The two includes sit inside the view in slot 1 and take slots 3 and 4; the 8 given to
        // IncludedLayouts and mapBindings is the total slot count.
        sIncludes.setIncludes(1, new String[] { "layout_direct_deposit_account_type", "layout_direct_deposit_form" },
                        new int[] { 3, 4 },
                        new int[] { R.layout.layout_direct_deposit_account_type, R.layout.layout_direct_deposit_form });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdrawal_account_prompt, 5);
        sViewsWithIds.put(R.id.onboarding_disclaimers, 6);
        sViewsWithIds.put(R.id.skip_button, 7);
    }

    public long mDirtyFlags = -1L;

    public final IndexClickListener mCallback;

    public DirectDepositBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private DirectDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioOptionBinding) bindings[3], (AccountTypeLayout) bindings[4],
                (Button) bindings[2], (OnboardingSkipButtonView) bindings[7], (LinearLayout) bindings[1],
                (TextView) bindings[5], (TitledLinearLayout) bindings[0]);

        TextView onboardingDisclaimers = (TextView) bindings[6];

        // setContainedBinding routes each included binding's rebind requests through this binding.
        ViewDataBinding firstRowBinding = this.firstRow;
        if (firstRowBinding != null) {
            setContainedBinding(firstRowBinding);
        }

        ViewDataBinding secondRowBinding = this.secondRow;
        if (secondRowBinding != null) {
            setContainedBinding(secondRowBinding);
        }

        this.submitButton.setTag(null);
        this.detailsLayout.setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created once here and attached to the submit button in executeBindings, with this object
        // as its callback and 1 as its index.
        this.mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable FormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is the view model bit, present in both the 0x2c and 0x28 masks, so a new view
            // model refreshes the enabled state and both included rows.
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setUiState(@Nullable ProfileViewModel uiState) {
        this.uiState = uiState;
        synchronized (this) {
            // 0x10 is in no mask that executeBindings checks, so setting uiState changes no view;
            // it is read only in onSelected.
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void onSelected(int index) {
        FormViewModel account = this.viewModel;
        ProfileViewModel state = this.uiState;
        boolean hasUiState = state != null;

        // Without a profile view model nothing is launched; the form view model may still be null
        // and is passed on as it is.
        if (hasUiState) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(state);
            SetWithdrawalAccountCoroutine coroutine = new SetWithdrawalAccountCoroutine(state, account, null);
            state.getProfileState().launch(scope, coroutine);
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock and the views are updated outside it, so a
        // setter that runs in the meantime sets fresh bits for the next pass instead of losing
        // them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FormViewModel backing = this.viewModel;
        ObservableBoolean enabledField = null;
        boolean submitEnabled = false;

        if ((dirtyFlags & 0x2cL) != 0) {
            if (backing != null) {
                enabledField = backing.enabled;
            }

            // Binds local field 2 to the current enabled field and replaces any earlier one; with
            // no view model it registers null and the button ends up disabled.
            updateRegistration(2, enabledField);

            if (enabledField != null) {
                submitEnabled = enabledField.get();
            }
        }

        // Example: after invalidateAll the flags are 0x20, which matches all three masks; after
        // only the enabled field changes they are 0x4, which matches 0x2c but neither 0x28 nor
        // 0x20, so only setEnabled runs.
        if ((dirtyFlags & 0x28L) != 0) {
            this.firstRow.setOption(backing);
            this.secondRow.setViewModel((form.FormViewModel) backing);
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.mCallback);
        }

        // The included rows run their own pending bindings here, even when no bit of this binding
        // matched.
        executeBindingsOn(this.firstRow);
        executeBindingsOn(this.secondRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.firstRow.hasPendingBindings()) {
            return true;
        }

        if (this.secondRow.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is the invalidate-all bit; the included rows are invalidated as well so they
            // rebind in the same pass.
            mDirtyFlags = 0x20L;
        }

        this.firstRow.invalidateAll();
        this.secondRow.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Local field ids come from updateRegistration calls, and executeBindings registers only
        // id 2; any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeForm((AccountTypeLayout) object, fieldId);
            case 1 :
                return onChangeAccountType((RadioOptionBinding) object, fieldId);
            case 2 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }

        return false;
    }

    private boolean onChangeForm(AccountTypeLayout bindingHolder, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Bits 0x1 and 0x2 match no mask, so the
        // pass they trigger only reruns the included bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeAccountType(RadioOptionBinding bindingHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean enabledField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }

                return true;
            default:
                return false;
        }
    }
}
