/*
 * Binds the onboarding screen and shows a greeting built from the view model's employee first
 * name. Three dirty bits drive it: n() marks the first pass, setViewModel marks a new model, and a
 * change to the observed name field marks the name. e() reads and clears the bits under the lock
 * and registers the name observable as local field 0 so later changes reach u(). It rewrites the
 * greeting if any of the three bits was set. Start and skip buttons go to SkipButtonBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.onboarding.OnboardingViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.tds.fismobile.R;

public final class OnboardingBindingImpl extends SkipButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_button, 2);
        sViewsWithIds.put(R.id.skip_button, 3);
    }
    /**
     * Greeting text view, held here because it is the one view this binding writes.
     */
    public final TextView mboundView1;

    public OnboardingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OnboardingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The button and skip view come from slots 2 and 3; slot 1 stays here as mboundView1.
        super(root
            , (Button) bindings[2]
            , (OnboardingSkipButtonView) bindings[3]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Sets 0x4, the initial-pass bit, which alone is enough for e() to build the
                // greeting.
                mDirtyFlags = 0x4L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside e()'s 0x7 mask, so the next e() rebuilds the greeting from the
            // new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot under which e() registers viewModel.employeeFirstName.
                return onChangeViewModelEmployeeFirstName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeFirstName(androidx.databinding.ObservableField<String> ViewModelEmployeeFirstName, int fieldId) {
        // Only fieldId 0 marks the name dirty; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means bits set while views are being written
            // stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelEmployeeFirstName = null;
        String javaLangStringGetJavaLangStringViewModelEmployeeFirstGet = null;
        String viewModelEmployeeFirstNameGet = null;

        // For example, after construction the flags are 0x4 and after only a name change they are
        // 0x1; both fall in the 0x7 mask. With no model or no name, the string is still formatted,
        // with a null argument.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.employeeFirstName
                    viewModelEmployeeFirstName = viewModel.employeeFirstName;
                }
                // Runs even when the field is null, so slot 0 follows a cleared or replaced model
                // too.
                updateRegistration(0, viewModelEmployeeFirstName);

                if (viewModelEmployeeFirstName != null) {
                    // read viewModel.employeeFirstName.get()
                    viewModelEmployeeFirstNameGet = viewModelEmployeeFirstName.get();
                }

                // read @string/onboarding_greeting
                javaLangStringGetJavaLangStringViewModelEmployeeFirstGet = mboundView1.getResources().getString(R.string.onboarding_greeting, viewModelEmployeeFirstNameGet);
        }
        // Same mask as above, so the text is set only in passes where it was just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringGetJavaLangStringViewModelEmployeeFirstGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.employeeFirstName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
