/*
 * Click handler for the add-beneficiary screen, with two actions chosen by the action code. Action
 * 0 builds a state picker from a resource string array, preselects the entry matching the form's
 * current state code, and shows it in a list dialog whose selection is observed for the view's
 * lifetime. Any other action validates the whole beneficiary form. It marks every field in the
 * view state as validated and touches each form field. It then collects one DependentError per
 * failing field and publishes the list to the view model's activeErrors and errors.
 */
package app.account;

import kotlin.collections.EmptyList;
import android.view.View;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.forms.ConsumableLiveData;
import app.util2.DialogUtils;
import app.profile.coroutines.DependentError;
import app.viewmodel.account.BeneficiaryViewState;
import app.viewmodel.account.ViewBeneficiariesViewModel;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AddBeneficiaryActionClickListener implements View.OnClickListener {
    public final int action;
    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryActionClickListener(AddBeneficiaryFragment addBeneficiaryFragment, int i) {
        this.action = i;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue;
        Object obj;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        // i serves two purposes: in action 0 it is the 0 passed to BeneficiaryInfoObserver, and in
        // the validation branch it becomes 1 only when the state code is empty.
        int i = 0;
        switch (this.action) {
            case 0:
                defaultValue = AddBeneficiaryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                String[] stringArray = addBeneficiaryFragment.getResources().getStringArray(R.array.states);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.states)");
                ArrayList arrayList = new ArrayList(stringArray.length);
                for (String str : stringArray) {
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    // Each entry must contain a '|' separating a code from its label, so
                    // "XX|Label" gives the pair (XX, Label); an entry without '|' makes
                    // parts.get(1) throw IndexOutOfBoundsException.
                    List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
                    arrayList.add(new Pair(parts.get(0), parts.get(1)));
                }
                // Pairs whose code is empty are dropped, so an entry like "|Label" never becomes a
                // choice in the picker.
                ArrayList filtered = new ArrayList();
                for (Object next : arrayList) {
                    if (((CharSequence) ((Pair) next).getFirst()).length() > 0) {
                        filtered.add(next);
                    }
                }
                Integer valueOf = Integer.valueOf(R.string.add_dependents_state);
                // Linear search for the first pair whose code equals the form's state code; when
                // none matches, obj ends as null and null is passed to the dialog as the current
                // selection.
                Iterator it = filtered.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((Pair) obj).getFirst(), addBeneficiaryFragment.getViewModel().form.getStateCode())) {
                        break;
                    }
                }
                // The observer is bound to getViewLifecycleOwner(), so it stops receiving the
                // chosen pair once the fragment's view is destroyed.
                DialogUtils.showListItemsDialog(addBeneficiaryFragment, valueOf, filtered, (Pair) obj).getSelectedValue().observe(addBeneficiaryFragment.getViewLifecycleOwner(), new BeneficiaryInfoObserver(addBeneficiaryFragment, i));
                return;
            default:
                defaultValue = AddBeneficiaryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                // state.getValue() is read again before each flag, and each update is skipped
                // while the LiveData holds null; every flag is followed by notifyPropertyChanged
                // so observers of that property are told of the change.
                BeneficiaryViewState viewState = viewModel.state.getValue();
                if (viewState != null) {
                    viewState.birthDateValidated = true;
                    viewState.notifyPropertyChanged(20);
                }
                viewState = viewModel.state.getValue();
                if (viewState != null) {
                    viewState.firstNameValidated = true;
                    viewState.notifyPropertyChanged(39);
                }
                viewState = viewModel.state.getValue();
                if (viewState != null) {
                    viewState.lastNameValidated = true;
                    viewState.notifyPropertyChanged(49);
                }
                viewState = viewModel.state.getValue();
                if (viewState != null) {
                    viewState.ssnValidated = true;
                    viewState.notifyPropertyChanged(78);
                }
                viewState = viewModel.state.getValue();
                if (viewState != null) {
                    viewState.addressValidated = true;
                    viewState.notifyPropertyChanged(13);
                }
                viewState = viewModel.state.getValue();
                if (viewState != null) {
                    viewState.cityValidated = true;
                    viewState.notifyPropertyChanged(21);
                }
                viewState = viewModel.state.getValue();
                if (viewState != null) {
                    viewState.zipValidated = true;
                    viewState.notifyPropertyChanged(87);
                }
                // errors is also held as collection; that alias is what gets published, replaced
                // by EmptyList when nothing failed.
                ArrayList errors = new ArrayList();
                Collection collection = errors;
                ViewBeneficiariesViewModel.BeneficiaryFormState beneficiaryFormState = viewModel.form;
                // Each text field is touched before isValid is asked. The two rule checks then
                // pick one specific error: a blank value gives the EMPTY code, otherwise a failing
                // symbol rule gives INVALID_DIGITS, and if neither named rule fails no error is
                // added for that field.
                beneficiaryFormState.firstName.markTouched();
                if (!beneficiaryFormState.firstName.isValid()) {
                    if (!beneficiaryFormState.firstName.createRule("NOT_BLANK").get()) {
                        errors.add(DependentError.FIRST_NAME_EMPTY);
                    } else if (!beneficiaryFormState.firstName.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentError.FIRST_NAME_INVALID_DIGITS);
                    }
                }
                beneficiaryFormState.lastName.markTouched();
                if (!beneficiaryFormState.lastName.isValid()) {
                    if (!beneficiaryFormState.lastName.createRule("NOT_BLANK").get()) {
                        errors.add(DependentError.LAST_NAME_EMPTY);
                    } else if (!beneficiaryFormState.lastName.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentError.LAST_NAME_INVALID_DIGITS);
                    }
                }
                // Relationship and birth date have no touch step; only a null value counts as an
                // error.
                if (beneficiaryFormState.getRelationship() == null) {
                    errors.add(DependentError.RELATIONSHIP_EMPTY);
                }
                beneficiaryFormState.ssn.markTouched();
                if (!beneficiaryFormState.ssn.isValid()) {
                    if (!beneficiaryFormState.ssn.createRule("NOT_BLANK").get()) {
                        errors.add(DependentError.SSN_EMPTY);
                    } else if (!beneficiaryFormState.ssn.createRule("SSN").get()) {
                        errors.add(DependentError.SSN_INVALID);
                    }
                }
                if (beneficiaryFormState.getBirthDate() == null) {
                    errors.add(DependentError.BIRTH_DATE_EMPTY);
                }
                // Both address lines are touched, but only address1 is checked for blank; address2
                // can add ADDRESS_INVALID_DIGITS only through its symbol rule, and both lines
                // share that one error code.
                beneficiaryFormState.address1.markTouched();
                beneficiaryFormState.address2.markTouched();
                if (!beneficiaryFormState.address1.isValid() || !beneficiaryFormState.address2.isValid()) {
                    if (!beneficiaryFormState.address1.createRule("NOT_BLANK").get()) {
                        errors.add(DependentError.ADDRESS_EMPTY);
                    } else if (!beneficiaryFormState.address1.createRule("ALLOWED_SYMBOLS_TAG").get() || !beneficiaryFormState.address2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentError.ADDRESS_INVALID_DIGITS);
                    }
                }
                beneficiaryFormState.city.markTouched();
                if (!beneficiaryFormState.city.isValid()) {
                    if (!beneficiaryFormState.city.createRule("NOT_BLANK").get()) {
                        errors.add(DependentError.CITY_EMPTY);
                    } else if (!beneficiaryFormState.city.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentError.CITY_INVALID_DIGITS);
                    }
                }
                // An empty state code sets i to 1, which adds STATE_EMPTY.
                if (beneficiaryFormState.getStateCode().length() == 0) {
                    i = 1;
                }
                if (i != 0) {
                    errors.add(DependentError.STATE_EMPTY);
                }
                beneficiaryFormState.zip.markTouched();
                if (!beneficiaryFormState.zip.isValid()) {
                    if (!beneficiaryFormState.zip.createRule("NOT_BLANK").get()) {
                        errors.add(DependentError.ZIP_EMPTY);
                    } else if (!beneficiaryFormState.zip.createRule("ZIP").get()) {
                        errors.add(DependentError.ZIP_INVALID);
                    }
                }
                // activeErrors is cleared first so errors from an earlier submit do not linger; it
                // is refilled only when something failed, and the errors LiveData gets either the
                // list or EmptyList. Example: a blank first name and an empty zip publish
                // [FIRST_NAME_EMPTY, ZIP_EMPTY] in that order, since the checks run top to bottom.
                androidx.databinding.ObservableArrayList<DependentError> activeErrors = viewModel.activeErrors;
                activeErrors.clear();
                if (errors.isEmpty()) {
                    collection = EmptyList.INSTANCE;
                } else {
                    activeErrors.addAll(collection);
                }
                ((ConsumableLiveData) viewModel.errors).setValue(collection);
                return;
        }
    }
}
