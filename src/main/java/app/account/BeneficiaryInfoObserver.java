/*
 * Reacts to two LiveData streams of the add-beneficiary form, picked by mode. In mode 0 it copies
 * the first element of a received pair into the form's state, and in any other mode it applies a
 * chosen middle-name and suffix pair. A pair whose second element is the exact string "None " is
 * handed to AddBeneficiaryFragment.fillFormFromDependent with a null argument instead. Otherwise
 * the middle name and suffix are stored, announced to bound views and then passed to
 * UpdateMiddleNameCoroutine in the view model's scope.
 */
package app.account;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import viewmodel.UpdateMiddleNameCoroutine;
import app.viewmodel.account.ViewBeneficiariesViewModel;

public final class BeneficiaryInfoObserver implements Observer {
    public final int mode;
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryInfoObserver(AddBeneficiaryFragment addBeneficiaryFragment, int i10) {
        this.mode = i10;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onChanged(Object o) {
        int i10 = this.mode;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        switch (i10) {
            case 0: {
                kotlin.Pair it = (kotlin.Pair) o;
                int i11 = AddBeneficiaryFragment.UNSET_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                // Null pairs are ignored in both modes. The first element is cast to String, so a
                // non-String value throws ClassCastException.
                if (it != null) {
                    // The first element of the pair is stored as the form's state value; 79 is
                    // the binding's id of the state property, as in FormErrorObserver.
                    addBeneficiaryFragment.getViewModel().form.setState((String) it.getFirst());
                    addBeneficiaryFragment.getViewModel().form.notifyPropertyChanged(79);
                }
                return;
            }
            default: {
                kotlin.Pair pair2 = (kotlin.Pair) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                if (pair2 != null) {
                    Object second = pair2.getSecond();
                    // The comparison is exact, including the trailing space, so "None" without the
                    // space takes the else branch.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(second, "None ")) {
                        AddBeneficiaryFragment.fillFormFromDependent(addBeneficiaryFragment, null);
                    } else {
                        int i11 = AddBeneficiaryFragment.UNSET_INDEX;
                        ViewBeneficiariesViewModel.BeneficiaryFormState beneficiaryFormState = addBeneficiaryFragment.getViewModel().form;
                        beneficiaryFormState.middleName = (String) pair2.getFirst();
                        beneficiaryFormState.notifyPropertyChanged(28);
                        ViewBeneficiariesViewModel.BeneficiaryFormState beneficiaryFormState2 = addBeneficiaryFragment.getViewModel().form;
                        beneficiaryFormState2.setNameSuffix((String) second);
                        beneficiaryFormState2.notifyPropertyChanged(29);
                        ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                        // The middle name is read back after being stored, so the coroutine
                        // receives the new value. A null first element makes checkNotNull throw a
                        // NullPointerException here, after the form fields were already updated.
                        String str = addBeneficiaryFragment.getViewModel().form.middleName;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        UpdateMiddleNameCoroutine block = new UpdateMiddleNameCoroutine(viewModel, str, null);
                        viewModel.middleNameTrigger.launch(scope, block);
                    }
                }
                return;
            }
        }
    }
}
