/*
 * Handles clicks on the add-dependent form for three uses, picked by the type given at
 * construction: 0 opens a gender list dialog, 1 opens a state list dialog, and any other value
 * validates the whole form. The pickers build (code, label) Pairs, preselect the one matching the
 * form's current value, show the dialog, and observe the selection under the fragment's view
 * lifecycle. Validation runs each field's FormValidator and turns failed rules into DependentError
 * values in a fixed order. It publishes them through the view model's errors list and errorList.
 */
package app.dependent;

import kotlin.collections.EmptyList;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.account.display.ProfileFormatter;
import app.util2.DialogUtils;
import app.format.FeatureFlag;
import app.forms.ConsumableLiveData;
import app.forms.FormValidator;
import app.profile.coroutines.DependentEditorViewModel;
import app.profile.coroutines.DependentError;


import kotlin.text.StringsKt;

import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DependentSubmitClickListener implements View.OnClickListener {
    public final AddDependentFragment fragment;
    public final int type;

    public DependentSubmitClickListener(AddDependentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = null;
        AddDependentFragment fragment = this.fragment;
        if (i != 0) {
            if (i != 1) {
                // validates the form and publishes the errors found
                int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DependentEditorViewModel viewModel = fragment.getDependentViewModel();
                // Birth date is only required when the participant has the RequireDependentDOBSSN
                // feature enabled; the SSN check below runs regardless.
                boolean birthDateRequired = viewModel.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN);
                // Errors are appended in the order the fields are checked, so the list runs top to
                // bottom through the form; for example, a blank first name and a non-blank zip
                // failing the ZIP rule give [FIRST_NAME_EMPTY, ZIP_INVALID].
                ArrayList<DependentError> list = new ArrayList<>();
                DependentEditorViewModel.DependentForm form = viewModel.form;
                FormValidator<String> phone = form.phone;
                phone.validate();
                String phoneValue = phone.getValue();
                // the phone is optional, so only a filled-in invalid value is an error
                if (phoneValue != null && !StringsKt.isBlank(phoneValue) && !phone.isValid()) {
                    list.add(DependentError.INVALID_PHONE);
                }
                FormValidator<String> firstName = form.firstName;
                firstName.validate();
                // At most one error is recorded per name field. NOT_BLANK is checked first, so a
                // blank name reports FIRST_NAME_EMPTY rather than a symbols error, and a field
                // failing only some other rule adds nothing.
                if (!firstName.isValid()) {
                    if (!firstName.getRule("NOT_BLANK").get()) {
                        list.add(DependentError.FIRST_NAME_EMPTY);
                    } else if (!firstName.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        list.add(DependentError.FIRST_NAME_INVALID_DIGITS);
                    }
                }
                FormValidator<String> middleInitial = form.initial;
                middleInitial.validate();
                // The middle initial has no empty error; only a failed ALLOWED_SYMBOLS_TAG rule is
                // reported, so an initial failing some other rule adds nothing.
                if (!middleInitial.isValid() && !middleInitial.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                    list.add(DependentError.INITIAL_INVALID_DIGITS);
                }
                FormValidator<String> lastName = form.lastName;
                lastName.validate();
                if (!lastName.isValid()) {
                    if (!lastName.getRule("NOT_BLANK").get()) {
                        list.add(DependentError.LAST_NAME_EMPTY);
                    } else if (!lastName.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        list.add(DependentError.LAST_NAME_INVALID_DIGITS);
                    }
                }
                if (form.relationship == null) {
                    list.add(DependentError.RELATIONSHIP_EMPTY);
                }
                FormValidator<String> ssn = form.ssn;
                ssn.validate();
                // A blank SSN gives SSN_EMPTY; a non-blank one that fails the SSN rule gives
                // SSN_INVALID.
                if (!ssn.isValid()) {
                    if (!ssn.getRule("NOT_BLANK").get()) {
                        list.add(DependentError.SSN_EMPTY);
                    } else if (!ssn.getRule("SSN").get()) {
                        list.add(DependentError.SSN_INVALID);
                    }
                }
                if (birthDateRequired && form.birthDate == null) {
                    list.add(DependentError.BIRTH_DATE_EMPTY);
                }
                FormValidator<String> addressLine1 = form.address;
                addressLine1.validate();
                FormValidator<String> addressLine2 = form.address2;
                addressLine2.validate();
                if (!addressLine1.isValid() || !addressLine2.isValid()) {
                    if (!addressLine1.getRule("NOT_BLANK").get()) {
                        list.add(DependentError.ADDRESS_EMPTY);
                    } else if (!addressLine1.getRule("ALLOWED_SYMBOLS_TAG").get() || !addressLine2.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        list.add(DependentError.ADDRESS_INVALID_DIGITS);
                    }
                }
                FormValidator<String> city = form.city;
                city.validate();
                if (!city.isValid()) {
                    if (!city.getRule("NOT_BLANK").get()) {
                        list.add(DependentError.CITY_EMPTY);
                    } else if (!city.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        list.add(DependentError.CITY_INVALID_DIGITS);
                    }
                }
                // State is a plain string set by the state picker rather than a FormValidator, so
                // an empty string is the only failure checked.
                if (form.state.length() == 0) {
                    list.add(DependentError.STATE_EMPTY);
                }
                FormValidator<String> zip = form.zip;
                zip.validate();
                if (!zip.isValid()) {
                    if (!zip.getRule("NOT_BLANK").get()) {
                        list.add(DependentError.ZIP_EMPTY);
                    } else if (!zip.getRule("ZIP").get()) {
                        list.add(DependentError.ZIP_INVALID);
                    }
                }
                // Shipping fields are validated only when shippingEnabled is set; otherwise they
                // produce no errors whatever they hold.
                if (form.shippingEnabled) {
                    FormValidator<String> shippingAddressLine1 = form.shippingAddress;
                    shippingAddressLine1.validate();
                    FormValidator<String> shippingAddressLine2 = form.shippingAddress2;
                    shippingAddressLine2.validate();
                    if (!shippingAddressLine1.isValid() || !shippingAddressLine2.isValid()) {
                        if (!shippingAddressLine1.getRule("NOT_BLANK").get()) {
                            list.add(DependentError.SHIPPING_ADDRESS_EMPTY);
                        } else if (!shippingAddressLine1.getRule("ALLOWED_SYMBOLS_TAG").get() || !shippingAddressLine2.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                            list.add(DependentError.SHIPPING_ADDRESS_INVALID_DIGITS);
                        }
                    }
                    FormValidator<String> shippingCity = form.shippingCity;
                    shippingCity.validate();
                    if (!shippingCity.isValid()) {
                        if (!shippingCity.getRule("NOT_BLANK").get()) {
                            list.add(DependentError.SHIPPING_CITY_EMPTY);
                        } else if (!shippingCity.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                            list.add(DependentError.SHIPPING_CITY_INVALID_DIGITS);
                        }
                    }
                    // The shipping state comes from the shipping state picker in the other
                    // listener and is checked the same way as the main state.
                    if (form.shippingState.length() == 0) {
                        list.add(DependentError.SHIPPING_STATE_EMPTY);
                    }
                    FormValidator<String> shippingZip = form.shippingZip;
                    shippingZip.validate();
                    if (!shippingZip.isValid()) {
                        if (!shippingZip.getRule("NOT_BLANK").get()) {
                            list.add(DependentError.SHIPPING_ZIP_EMPTY);
                        } else if (!shippingZip.getRule("ZIP").get()) {
                            list.add(DependentError.SHIPPING_ZIP_INVALID);
                        }
                    }
                }
                ObservableArrayList errors = viewModel.errors;
                // Cleared on every run so that errors fixed since the last submit disappear; it is
                // refilled only when new errors were found.
                errors.clear();
                boolean empty = list.isEmpty();
                ConsumableLiveData validationResult = viewModel.errorList;
                // Even a passing form publishes a value, the empty list, so observers of errorList
                // get a value on every submit, empty when the form passed.
                if (empty) {
                    validationResult.setValue(EmptyList.INSTANCE);
                } else {
                    errors.addAll(list);
                    // The same list is copied into errors and published, so after this call both
                    // hold the same errors in the same order.
                    validationResult.setValue(list);
                }
                return;
            }
            // state picker
            int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            String[] states = fragment.getResources().getStringArray(R.array.states);
            Intrinsics.checkNotNullExpressionValue(states, "resources.getStringArray(R.array.states)");
            // Parsed as in the shipping state picker: each entry must contain a '|', and entries
            // with an empty code are dropped below.
            ArrayList arrayList = new ArrayList<>(states.length);
            for (String it : states) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // each entry is "code|name"
                List parts = StringsKt.split(it, new String[]{"|"}, false, 0);
                arrayList.add(new Pair((String) parts.get(0), (String) parts.get(1)));
            }
            ArrayList filteredList = new ArrayList<>();
            for (Object item : arrayList) {
                if (((CharSequence) ((Pair) item).getFirst()).length() > 0) {
                    filteredList.add(item);
                }
            }
            Integer valueOf = Integer.valueOf(R.string.add_dependents_state);
            for (Object item : filteredList) {
                // The value compared here is form.state, and the selection goes to a
                // FormErrorObserver with index 1, where the shipping picker uses
                // form.shippingState and index 2.
                if (Intrinsics.areEqual(((Pair) item).getFirst(), fragment.getDependentViewModel().form.state)) {
                    obj = item;
                    break;
                }
            }
            DialogUtils.showListItemsDialog(fragment, valueOf, filteredList, (Pair) obj).getSelectedValue().observe(fragment.getViewLifecycleOwner(), new FormErrorObserver(fragment, 1));
            return;
        }
        // gender picker
        int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GenderEnum[] values = GenderEnum.values();
        ArrayList genderList = new ArrayList<>(values.length);
        for (GenderEnum genderEnum : values) {
            // Unlike the relationship picker, every gender constant is offered, with labels from
            // ProfileFormatter.genderLabelRes.
            String code = String.valueOf(genderEnum.getGenderCode());
            String label = fragment.getString(ProfileFormatter.genderLabelRes(genderEnum));
            genderList.add(new Pair(code, label));
        }
        Integer valueOf = Integer.valueOf(R.string.add_dependents_gender);
        for (Object item : genderList) {
            // form.gender is dereferenced directly, so it must be non-null before this picker
            // opens; when no code matches, obj stays null and nothing is preselected.
            if (Intrinsics.areEqual(((Pair) item).getFirst(), String.valueOf(fragment.getDependentViewModel().form.gender.getGenderCode()))) {
                obj = item;
                break;
            }
        }
        DialogUtils.showListItemsDialog(fragment, valueOf, genderList, (Pair) obj).getSelectedValue().observe(fragment.getViewLifecycleOwner(), new ProfileFieldObserver(fragment, 1));
    }
}
