/*
 * Two-way binds an add-email onboarding screen to AddEmailAddressViewModel. Model values flow into
 * the views in e(): submitEnabled sets the skip button's enabled state and email fills
 * promptInput. Text the user types flows back through promptTextListener into viewModel.email. u()
 * marks bits for the two observed fields; setOnboardingViewModel marks the model bit, and each of
 * these bits drives only the views that depend on it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.opportunity.AddEmailAddressViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class OnboardingSkipBinding extends OnboardingSkipButtonBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final EditText promptInput;
    // holds the listener instance; writes the prompt text back to viewModel.email
    public final InverseBindingListener promptTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current EditText content as a String and writes it to viewModel.email; a
            // null model or email field leaves the text unsaved.
            String text = TextViewBindingAdapter.getTextString(promptInput);
            AddEmailAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> email = viewModel.email;
                if (email != null) {
                    email.set(text);
                }
            }
        }
    };
    /**
     * -1 keeps every bit set until n() resets the flags to the initial bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 3 and 4 come from this map; slots 0 through 2 are the root and the views read by
        // the constructor.
        viewIdMap.put(R.id.prompt, 3);
        viewIdMap.put(R.id.skip_button, 4);
    }

    public OnboardingSkipBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private OnboardingSkipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The skip button in slot 4 is passed as an OnboardingSkipButtonView, and the Button in
        // slot 2 takes the first constructor slot.
        super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[3],
                (OnboardingSkipButtonView) bindings[4], (TitledLinearLayout) bindings[0]);
        this.skipButton.setTag(null);
        // promptInput is bound in this class rather than the superclass, so promptTextListener
        // writes through to this field.
        this.promptInput = (EditText) bindings[1];
        this.promptInput.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void n() {
        synchronized (this) {
            // Bit 0x8 falls inside both update masks (0xd and 0xe) and also triggers the text
            // watcher, so the first pass does everything.
            dirtyFlags = 8;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int localFieldId_index, Object object) {
        // Source 0 is submitEnabled (bit 0x1) and source 1 is email (bit 0x2); only index 0, a
        // change of the value itself, is recorded.
        boolean isFieldChanged = false;
        switch (localFieldId) {
            case 0: {
                final ObservableBoolean submitEnabled = (ObservableBoolean) object;
                if (localFieldId_index == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    isFieldChanged = true;
                }
                break;
            }
            case 1: {
                final ObservableField<java.lang.String> email = (ObservableField<java.lang.String>) object;
                if (localFieldId_index == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    isFieldChanged = true;
                }
                break;
            }
        }
        return isFieldChanged;
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        // Takes and clears the flags under the lock, so a change arriving during this pass is kept
        // for the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        boolean viewModelSubmitEnabled = false;
        app.opportunity.AddEmailAddressViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines submitEnabled (0x1), the model (0x4) and the initial bit (0x8); email
            // changes alone skip the submit-button work.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.submitEnabled
                    ObservableBoolean submitEnabled = viewModel != null ? viewModel.submitEnabled : null;
                    // Registering under id 0 routes later changes of submitEnabled to u() as
                    // source 0; passing null drops the old registration after a model swap.
                    updateRegistration(0, submitEnabled);


                    if (submitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabled = submitEnabled.get();
                    }
            }
            // 0xe combines email (0x2), the model (0x4) and the initial bit; a submitEnabled
            // change alone does not rewrite the text.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.email
                    ObservableField<java.lang.String> email = viewModel != null ? viewModel.email : null;
                    updateRegistration(1, email);


                    if (email != null) {
                        // read viewModel.email.get()
                        viewModelEmail = email.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.skipButton.setEnabled(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writing the text can re-fire the text watcher, which sends the same string back to
            // viewModel.email.
            TextViewBindingAdapter.setText(this.promptInput, viewModelEmail);
        }
        // Only the initial bit attaches the watcher, so it is installed once and not again when
        // the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.promptInput, null, null, null, promptTextListener);
        }
    }

    @Override
    public void setOnboardingViewModel(app.opportunity.AddEmailAddressViewModel viewModel) {
        // Replacing the model sets 0x4, which is in both masks, so both observers are
        // re-registered against the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.x();
    }

    public static OnboardingSkipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_opportunity_add_email_address and casts the result; this only works if
        // that layout produces this binding class.
        return (OnboardingSkipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opportunity_add_email_address, root, attachToRoot, null);
    }
}
