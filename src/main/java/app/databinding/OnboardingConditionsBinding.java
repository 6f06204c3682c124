/*
 * Binds the onboarding conditions screen. The container title names the person whose conditions
 * are entered, and a submit button is enabled from the view model's hasNoConditions flag and
 * forwards clicks to conditionsEvent. Changes reach dirtyBits from setViewModel (0x2), from the
 * watched hasNoConditions observable through u (0x1) and from invalidateAll (0x4). executeBindings
 * takes the mask, re-registers the observable, picks the name source and updates only the views
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galridex.DependentConditionsViewModel;
import app.ui.clicks.IndexClickListener;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class OnboardingConditionsBinding extends OnboardingListBinding implements IndexClickListener.IndexCallback {

    // Views that have an id but no binding expression, mapped to their binding slot.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 means hasNoConditions changed, 0x2 the view model was replaced and 0x4 a full
     * refresh. executeBindings also sets 0x8 or 0x10 on its local copy to choose between the
     * dependent's first name and the participant's full name.
     */
    public long dirtyBits = -1L;
    public final Button submitButton;
    public final IndexClickListener mCallback1;

    static {
        VIEWS_WITH_IDS.put(R.id.conditions_list_container, 3);
        VIEWS_WITH_IDS.put(R.id.conditions_list, 4);
        VIEWS_WITH_IDS.put(R.id.skip_button, 5);
    }

    public OnboardingConditionsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private OnboardingConditionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (OnboardingSkipButtonView) bindings[5], (TitledLinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener calls back onSelected with source id 1. It is built once here and attached
        // only on a full refresh.
        this.mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(DependentConditionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyBits |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onSelected(int sourceId) {
        DependentConditionsViewModel VM = viewModel;

        // Without a view model the click is dropped. sourceId is not checked, since this binding
        // creates only one callback.
        if ((VM != null) ? true : false) {
            VM.conditionsEvent.call(new Object());
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasNoConditions observable registered in executeBindings.
                return onChangeViewModelHasNoConditions((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasNoConditions(ObservableBoolean ViewModelHasNoConditions, int fieldId) {
        // Field id 0 is the data binding library's id for a change to the whole observable, which
        // is how ObservableBoolean.set reports a new value.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        DependentConditionsViewModel VM = viewModel;
        boolean vMHasNoConditionsGet = false;
        boolean vMNull = false;
        String vMHasNoConditionsGetViewResourcesGetStringRFun = null;
        String firstName = null;
        String vM = null;
        Dependent vmDependent = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The dependent is read again only when the view model changed or everything is
            // refreshed, because a hasNoConditions change alone cannot change the title.
            if ((dirtyFlags & 0x6L) != 0) {
                if (VM != null) {
                    vmDependent = VM.dependent;
                }


                vMNull = (vmDependent) == null;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vMNull) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }

            ObservableBoolean vMHasNoConditions = null;
            if (VM != null) {
                vMHasNoConditions = VM.hasNoConditions;
            }
            // Registering the current observable, even a null one, replaces whatever slot 0
            // watched before. A swapped view model therefore stops updates through its old flag.
            updateRegistration(0, vMHasNoConditions);


            if (vMHasNoConditions != null) {
                vMHasNoConditionsGet = vMHasNoConditions.get();
            }
        }
        // The dependent's first name is used when a dependent is set, the participant's name otherwise.
        if ((dirtyFlags & 0x8L) != 0 && vmDependent != null) {
            firstName = vmDependent.getFirstName();
        }
        if ((dirtyFlags & 0x10L) != 0 && VM != null) {
            vM = (VM).participantFullName;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a dependent set, the first name fills the string's argument; with none,
            // participantFullName does. The 0x8 and 0x10 bits above are only ever set inside this
            // 0x6 case.
            vMHasNoConditionsGetViewResourcesGetStringRFun = contentContainer.getResources().getString(R.string.funding_calculator_name_aps_condition, vMNull ? vM : firstName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener never changes, so it is attached only on the full-refresh bit.
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The submit button is enabled exactly when hasNoConditions is true. It stays disabled
            // when there is no view model or no observable.
            this.submitButton.setEnabled(vMHasNoConditionsGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            contentContainer.setTitle(vMHasNoConditionsGetViewResourcesGetStringRFun);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }
}
