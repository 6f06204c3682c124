/*
 * Handles clicks on the edit dependent screen along one of two paths, chosen by the action given
 * at construction. The picker path builds value-label pairs from the states string array,
 * preselects the pair matching the form's current value, shows a list dialog, and observes the
 * choice with an EditDependentObserver that writes it back into the form. The save path validates
 * the form fields in a fixed order and replaces the view model's errors. It launches the update
 * coroutine only when nothing failed and logs an analytics event either way.
 */
package app.dependents;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModelKt;
import app.forms.FormValidator;
import app.forms.UiExtensionsKt;
import app.util2.DialogUtils;
import app.profile.coroutines.DependentDetailsViewModel;
import app.profile.coroutines.DependentError;
import app.profile.coroutines.UpdateDependentCoroutine;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for the edit dependent screen; action 0 opens the state picker, 2 the shipping state
 * picker, any other value validates and saves the form.
 */
public final class EditDependentClickListener implements View.OnClickListener {
    public final int action;
    public final EditDependentFragment fragment;

    public EditDependentClickListener(EditDependentFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Object obj = null;
        int i = this.action;
        EditDependentFragment fragment = this.fragment;
        switch (i) {
            case 0:
            case 2: {
                int i3 = EditDependentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                String[] strings = fragment.getResources().getStringArray(R.array.states);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strings, "resources.getStringArray(R.array.states)");
                // Each entry has the form "<value>|<label>".
                ArrayList $this$map$iv = new ArrayList<>(strings.length);
                for (String it2 : strings) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
                    // Every entry must contain a '|' separator, or list2.get(1) throws
                    // IndexOutOfBoundsException; a limit of 0 splits at every separator.
                    List list2 = kotlin.text.StringsKt.split(it2, new String[]{"|"}, false, 0);
                    $this$map$iv.add(new kotlin.Pair((String) list2.get(0), (String) list2.get(1)));
                }
                ArrayList destination$iv$iv = new ArrayList<>();
                // Entries with an empty value part are dropped; for example, "|Choose" becomes
                // ("", "Choose") and never appears in the dialog.
                for (Object element$iv$iv : $this$map$iv) {
                    if (((CharSequence) ((kotlin.Pair) element$iv$iv).getFirst()).length() > 0) {
                        destination$iv$iv.add(element$iv$iv);
                    }
                }
                Integer title = i == 0 ? R.string.profile_state : R.string.dependent_shipping_state;
                // Action 0 edits the state and action 2 the shipping state; the title, the current
                // value and the observer action below all follow this choice.
                String current = i == 0 ? fragment.getEditModel().form.state : fragment.getEditModel().form.shippingState;
                // obj stays null when no pair's value equals the current one, for example when the
                // current value is empty, so the dialog opens with nothing preselected.
                for (Object element : destination$iv$iv) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.Pair) element).getFirst(), current)) {
                        obj = element;
                        break;
                    }
                }
                // The observer gets action 1 for the state and 2 for the shipping state, and is
                // tied to the view lifecycle, so it stops when the fragment's view is destroyed.
                DialogUtils.showListItemsDialog(fragment, title, destination$iv$iv, (kotlin.Pair) obj).getSelectedValue().observe(fragment.getViewLifecycleOwner(), new EditDependentObserver(fragment, i == 0 ? 1 : 2));
                return;
            }
            default: {
                int i4 = EditDependentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final DependentDetailsViewModel editModel = fragment.getEditModel();
                editModel.getClass();
                // Errors are appended in check order: phone, address, city, state, zip, then the
                // shipping fields. EditDependentObserver action 0 acts on the first entry of a
                // list it observes.
                ArrayList<DependentError> list = new ArrayList<>();
                DependentDetailsViewModel.DependentDetailsForm form = editModel.form;
                FormValidator<String> phone = form.phone;
                phone.markTouched();
                String phoneValue = phone.getValue();
                // The phone number is optional: only a filled-in invalid one is reported.
                if (phoneValue != null && !kotlin.text.StringsKt.isBlank(phoneValue) && !phone.isValid()) {
                    list.add(DependentError.INVALID_PHONE);
                }
                String str = "ALLOWED_SYMBOLS_TAG";
                FormValidator<String> addressLine1 = form.addressLine1;
                addressLine1.markTouched();
                FormValidator<String> addressLine2 = form.addressLine2;
                addressLine2.markTouched();
                // At most one address error is added: a blank first line reports ADDRESS_EMPTY
                // even if the second line also has bad symbols, and the second line is never
                // checked for blankness.
                if (!addressLine1.isValid() || !addressLine2.isValid()) {
                    if (!addressLine1.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.ADDRESS_EMPTY);
                    } else if (!addressLine1.createRule(str).get() || !addressLine2.createRule(str).get()) {
                        list.add(DependentError.ADDRESS_INVALID_DIGITS);
                    }
                }
                FormValidator<String> city = form.city;
                city.markTouched();
                // As with the address, a blank city reports CITY_EMPTY before symbols are checked;
                // if isValid fails while both named rules pass, no city error is added.
                if (!city.isValid()) {
                    if (!city.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.CITY_EMPTY);
                    } else if (!city.createRule(str).get()) {
                        list.add(DependentError.CITY_INVALID_DIGITS);
                    }
                }
                String state = form.state;
                // The state is a plain string, not a validator, so only emptiness is checked.
                if (state.length() == 0) {
                    list.add(DependentError.STATE_EMPTY);
                }
                FormValidator<String> zip2 = form.zip;
                zip2.markTouched();
                // Example: a filled-in zip that fails the ZIP rule gives ZIP_INVALID, while a
                // blank one gives ZIP_EMPTY without testing ZIP.
                if (!zip2.isValid()) {
                    if (!zip2.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.ZIP_EMPTY);
                    } else if (!zip2.createRule("ZIP").get()) {
                        list.add(DependentError.ZIP_INVALID);
                    }
                }
                // Shipping fields are checked only when the shipping address differs; otherwise
                // their contents, even invalid ones, add no errors.
                if (form.shippingDiffers) {
                    FormValidator<String> shippingAddressLine1 = form.shippingAddressLine1;
                    shippingAddressLine1.markTouched();
                    FormValidator<String> shippingAddressLine2 = form.shippingAddressLine2;
                    shippingAddressLine2.markTouched();
                    if (!shippingAddressLine1.isValid() || !shippingAddressLine2.isValid()) {
                        if (!shippingAddressLine1.createRule("NOT_BLANK").get()) {
                            list.add(DependentError.SHIPPING_ADDRESS_EMPTY);
                        } else if (!shippingAddressLine1.createRule(str).get() || !shippingAddressLine2.createRule(str).get()) {
                            list.add(DependentError.SHIPPING_ADDRESS_INVALID_DIGITS);
                        }
                    }
                    FormValidator<String> shippingCity = form.shippingCity;
                    shippingCity.markTouched();
                    if (!shippingCity.isValid()) {
                        if (!shippingCity.createRule("NOT_BLANK").get()) {
                            list.add(DependentError.SHIPPING_CITY_EMPTY);
                        } else if (!shippingCity.createRule(str).get()) {
                            list.add(DependentError.SHIPPING_CITY_INVALID_DIGITS);
                        }
                    }
                    String shippingState = form.shippingState;
                    if (shippingState.length() == 0) {
                        list.add(DependentError.SHIPPING_STATE_EMPTY);
                    }
                    FormValidator<String> shippingZip = form.shippingZip;
                    shippingZip.markTouched();
                    if (!shippingZip.isValid()) {
                        if (!shippingZip.createRule("NOT_BLANK").get()) {
                            list.add(DependentError.SHIPPING_ZIP_EMPTY);
                        } else if (!shippingZip.createRule("ZIP").get()) {
                            list.add(DependentError.SHIPPING_ZIP_INVALID);
                        }
                    }
                }
                androidx.databinding.ObservableArrayList<DependentError> errors = editModel.errors;
                // Clearing first means errors from an earlier attempt never outlive this one, and
                // a valid form leaves the list empty.
                errors.clear();
                if (list.isEmpty()) {
                    // The update runs in the view model's scope, so its lifetime follows the view
                    // model rather than this click or the fragment's view.
                    editModel.updateRequest.launch(ViewModelKt.getViewModelScope(editModel), new UpdateDependentCoroutine(editModel, form));
                } else {
                    // errorList gets the new list as a value to observe, while the observable
                    // errors list receives the same items.
                    editModel.errorList.setValue(list);
                    errors.addAll(list);
                }
                // The event is logged after every save attempt, whether validation passed or not.
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(fragment).getAnalytics(), AnalyticsEvents.DEPENDENT_EDITED);
                return;
            }
        }
    }
}
