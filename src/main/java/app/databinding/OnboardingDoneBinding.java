/*
 * Binds an onboarding completion screen whose title is formatted with the employee's first name
 * from an OnboardingViewModel. setViewModel, changes to the observed first-name field and
 * invalidateAll each set a dirty bit. executeBindings then reads the name, formats it into a
 * string resource and sets the title. The continue and skip buttons are handed to the parent class
 * and have no bound expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.onboarding.OnboardingViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.tds.fismobile.R;

public final class OnboardingDoneBinding extends OnboardingSkipBinding2 {

    /**
     * Fixes the continue and skip buttons to slots 2 and 3. The root (slot 0) and the title (slot
     * 1) are not listed in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 first-name field changed, 2 view model replaced, 4 full invalidation. Each of them
     * passes the 0x7 mask that recomputes the title.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView titleText;

    public OnboardingDoneBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, OnboardingDoneBinding.sViewsWithIds));
    }

    private OnboardingDoneBinding(final View view, final DataBindingComponent bindingComponent, Object[] objectArray) {
        // Slot 2, the continue button, and slot 3, the skip button, go to the parent in that
        // order.
        super(view, (Button) objectArray[2], (OnboardingSkipButtonView) objectArray[3], bindingComponent);
        ((LinearLayout) objectArray[0]).setTag(null);
        this.titleText = (TextView) objectArray[1];
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        OnboardingDoneBinding.sViewsWithIds.put(R.id.continue_button, 2);
        OnboardingDoneBinding.sViewsWithIds.put(R.id.skip_button, 3);
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        // Stores the model, marks bit 2 and schedules a pass. The new model's name field is
        // registered during that pass, not here.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OnboardingViewModel viewModel = this.viewModel;
        // Any of the three bits recomputes the title; with none set, the title is left untouched.
        final long titleFlags = dirtyFlags & 0x7L;
        String title = null;
        if (titleFlags != 0L) {
            final ObservableField<String> employeeFirstName;
            if (viewModel != null) {
                employeeFirstName = viewModel.employeeFirstName;
            } else {
                employeeFirstName = null;
            }
            // Observing slot 0 moves the registration to the current model's field, or drops it
            // when the model or field is null, so later name edits reach onFieldChange.
            this.updateRegistration(0, employeeFirstName);
            if (employeeFirstName != null) {
                title = employeeFirstName.get();
            }
            // Formatting runs even without a name, so a missing model or name is passed to the
            // string resource as a null argument.
            title = this.titleText.getResources().getString(R.string.onboarding_almost_done_title, title);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still passes the 0x7 mask, so an invalidation always rebinds the title.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

}
