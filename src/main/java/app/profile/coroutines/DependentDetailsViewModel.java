/*
 * Edits one dependent's phone, home address and optional shipping address in an observable form.
 * The constructor copies the DependentDetails values into the form, turning null into empty text,
 * and decides from them whether the shipping address differs. Only then does it attach a callback
 * that removes STATE_EMPTY or SHIPPING_STATE_EMPTY from errors once the matching state gets a
 * non-empty value. setState, setShippingState and profileState send the property ids that callback
 * watches. saveResult and updateRequest are one request object, and profileAndDependents is a
 * second one on the same service.
 */
package app.profile.coroutines;

import android.app.Application;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.databinding.ObservableArrayList;
import app.forms.ConsumableLiveData;
import app.forms.FieldValidators;
import app.forms.FormValidator;
import app.provider.DependentsProvider;
import app.viewmodel.KoinViewModel;
import app.viewmodel.UserAwareLoadableRequest;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DependentDetailsViewModel extends KoinViewModel {
    /**
     * Text fields are FormValidator objects holding a value and its rules; the two states are
     * plain strings whose setters notify ids 79 and 72, and setShippingDiffers notifies 71.
     */
    public static final class DependentDetailsForm extends androidx.databinding.BaseObservable {
        public final FormValidator<String> phone;
        public final FormValidator<String> addressLine1;
        public final FormValidator<String> addressLine2;
        public final FormValidator<String> city;
        public String state;
        public final FormValidator<String> zip;
        public final FormValidator<String> shippingAddressLine1;
        public final FormValidator<String> shippingAddressLine2;
        public final FormValidator<String> shippingCity;
        public final FormValidator<String> shippingZip;

        public boolean shippingDiffers;
        public String shippingState;

        public DependentDetailsForm() {
            // Phone gets only the phone rule and no not-blank rule, unlike zip.
            ArrayList phoneRules = new ArrayList<>();
            phoneRules.add(FieldValidators.phoneRule());
            this.phone = new FormValidator<>(phoneRules, null);
            this.addressLine1 = FieldValidators.notBlankAndSymbolsRules();
            this.addressLine2 = FieldValidators.symbolsRules();
            this.city = FieldValidators.notBlankAndSymbolsRules();
            this.state = "";
            // Zip needs both rules: not blank, then the zip format.
            ArrayList zipRules = new ArrayList<>();
            zipRules.add(FieldValidators.createNotBlankRule());
            zipRules.add(FieldValidators.zipRule());
            this.zip = new FormValidator<>(zipRules, null);
            this.shippingAddressLine1 = FieldValidators.notBlankAndSymbolsRules();
            this.shippingAddressLine2 = FieldValidators.symbolsRules();
            this.shippingCity = FieldValidators.notBlankAndSymbolsRules();
            this.shippingState = "";
            ArrayList shippingZipRules = new ArrayList<>();
            shippingZipRules.add(FieldValidators.createNotBlankRule());
            shippingZipRules.add(FieldValidators.zipRule());
            this.shippingZip = new FormValidator<>(shippingZipRules, null);
        }

        /**
         * This getter and getShippingDiffers return the same flag.
         */
        public final boolean getShippingAddressDiffers() {
            return shippingDiffers;
        }

        public final boolean getShippingDiffers() {
            return shippingDiffers;
        }

        public final void setShippingDiffers(boolean shippingDiffers) {
            this.shippingDiffers = shippingDiffers;
            // Writing the field alone would not make bound views re-read it; the id notification
            // does.
            notifyPropertyChanged(71);
        }

        public final String getState() {
            return state;
        }

        public final String getShippingState() {
            return shippingState;
        }

        public final void setState(String state) {
            this.state = state;
            // 79 is the id the view model's callback answers by dropping STATE_EMPTY when state is
            // non-empty.
            notifyPropertyChanged(79);
        }

        public final void setShippingState(String shippingState) {
            this.shippingState = shippingState;
            // 72 makes the callback drop SHIPPING_STATE_EMPTY when shippingState is non-empty.
            notifyPropertyChanged(72);
        }

        /** The phone field, under the name the edit screen binds it by (the only field it leaves unnamed). */
        public final FormValidator<String> getFirstName() {
            return phone;
        }

        /** True when a field is invalid; the shipping fields count only when shipping differs. */
        public final boolean isError() {
            // Example: with shippingDiffers false, valid home fields and a blank shipping city,
            // the method returns false because the shipping validators are skipped; with
            // shippingDiffers set, the blank city makes it true. state and shippingState are not
            // checked here.
            boolean valid = phone.isValid() && addressLine1.isValid() && addressLine2.isValid() && city.isValid() && zip.isValid();
            if (shippingDiffers) {
                valid = valid && shippingAddressLine1.isValid() && shippingAddressLine2.isValid() && shippingCity.isValid() && shippingZip.isValid();
            }
            return !valid;
        }
    }

    /**
     * Source of the values copied into the form at construction; this class reads it only there.
     */
    public final DependentDetails dependent;

    /** Takes the picked state (code, name) into the form. */
    public final void profileState(kotlin.Pair<String, String> state) {
        // Only the pair's first element is kept. Writing the field directly skips setState, so id
        // 79 is sent by hand, which lets the callback drop STATE_EMPTY.
        form.state = state.getFirst();
        form.notifyPropertyChanged(79);
    }
    public final DependentsProvider dependentsProvider;
    public final DependentDetailsForm form;
    public final ConsumableLiveData<List<DependentError>> errorList;
    public final UserAwareLoadableRequest<Pair<ProfileUser, List<Dependent>>> profileAndDependents;
    /**
     * The list the state callback removes entries from; errorList is a separate live value that
     * this class does not fill.
     */
    public final ObservableArrayList<DependentError> errors;
    public final ProfileUser profileUser;
    public final UserAwareLoadableRequest<Object> saveResult;
    /** The save request under the name the save button launches it by. */
    public final UserAwareLoadableRequest<Object> updateRequest;
    public Function0<Unit> onSaveSuccess;

    /** Has the bound views, the birth date picker among them, show the form's values again. */
    public final void redrawBirthdayPicker() {
        // notifyChange reports every property at once rather than one id, so the state callback,
        // which acts only on 72 and 79, leaves errors untouched.
        form.notifyChange();
    }

    public DependentDetailsViewModel(
        Application application,
        DependentsProvider dependentsProvider,
        DependentDetails dependent,
        ProfileUser profileUser) {
        super(application);
        this.dependentsProvider = dependentsProvider;
        this.dependent = dependent;
        this.profileUser = profileUser;
        this.form = new DependentDetailsForm();
        this.errorList = new ConsumableLiveData<>();
        this.saveResult = new UserAwareLoadableRequest<>(getService());
        // Both names point at one request, so anything loaded or observed through either is the
        // same.
        this.updateRequest = this.saveResult;
        this.profileAndDependents = new UserAwareLoadableRequest<>(getService());
        this.errors = new ObservableArrayList<>();
        // Clears the "state empty" errors once a state has been picked.
        androidx.databinding.Observable.OnPropertyChangedCallback callback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(androidx.databinding.Observable sender, int id) {
                ObservableArrayList<DependentError> errors;
                DependentError dependentError;
                if (sender instanceof DependentDetailsForm) {
                    // Id 72 with a non-empty shippingState picks SHIPPING_STATE_EMPTY, and id 79
                    // with a non-empty state picks STATE_EMPTY. Any other id, or an empty state,
                    // returns and leaves errors as they are. Example: setState("") sends 79, but
                    // length 0 keeps STATE_EMPTY listed.
                    if (id != 72) {
                        if (id != 79 || form.state.length() <= 0) {
                            return;
                        }
                        errors = DependentDetailsViewModel.this.errors;
                        dependentError = DependentError.STATE_EMPTY;
                    } else if (form.shippingState.length() <= 0) {
                        return;
                    } else {
                        errors = DependentDetailsViewModel.this.errors;
                        dependentError = DependentError.SHIPPING_STATE_EMPTY;
                    }
                    // remove drops only the first match, so the loop is needed to clear duplicates
                    // too: a list holding the error twice ends with none.
                    while (errors.contains(dependentError)) {
                        errors.remove(dependentError);
                    }
                }
            }
        };
        // Null becomes empty text so the validator never holds null; the same holds for each
        // copied field below.
        this.form.phone.value.set(dependent.getPhone() != null ? dependent.getPhone() : "");
        // A separate shipping address counts only when some part of it is filled in and it differs from the home address.
        boolean shippingBlank = (dependent.getShippingAddressLine1() == null || StringsKt.isBlank(dependent.getShippingAddressLine1()))
                && (dependent.getShippingAddressLine2() == null || StringsKt.isBlank(dependent.getShippingAddressLine2()))
                && (dependent.getShippingAddressCity() == null || StringsKt.isBlank(dependent.getShippingAddressCity()))
                && (dependent.getShippingAddressZip() == null || StringsKt.isBlank(dependent.getShippingAddressZip()))
                && (dependent.getShippingAddressState() == null || StringsKt.isBlank(dependent.getShippingAddressState()));
        // Objects.equals compares nulls as well, but the blank test above already yields false
        // when every shipping part is blank. Example: identical home and shipping addresses give
        // false; the same address with shipping zip 12346 against home zip 12345 gives true.
        this.form.shippingDiffers = !shippingBlank && (!Objects.equals(dependent.getAddressLine1(), dependent.getShippingAddressLine1())
                || !Objects.equals(dependent.getAddressLine2(), dependent.getShippingAddressLine2())
                || !Objects.equals(dependent.getCity(), dependent.getShippingAddressCity())
                || !Objects.equals(dependent.getZip(), dependent.getShippingAddressZip())
                || !Objects.equals(dependent.getState(), dependent.getShippingAddressState()));
        // The field was written directly, so id 71 is sent by hand; the callback is not attached
        // yet, so this notification and the 79 and 72 below never reach it.
        this.form.notifyPropertyChanged(71);
        this.form.addressLine1.value.set(dependent.getAddressLine1() != null ? dependent.getAddressLine1() : "");
        this.form.addressLine2.value.set(dependent.getAddressLine2() != null ? dependent.getAddressLine2() : "");
        this.form.city.value.set(dependent.getCity() != null ? dependent.getCity() : "");
        this.form.zip.value.set(dependent.getZip() != null ? dependent.getZip() : "");
        this.form.state = dependent.getState() != null ? dependent.getState() : "";
        this.form.notifyPropertyChanged(79);
        this.form.shippingAddressLine1.value.set(dependent.getShippingAddressLine1() != null ? dependent.getShippingAddressLine1() : "");
        this.form.shippingAddressLine2.value.set(dependent.getShippingAddressLine2() != null ? dependent.getShippingAddressLine2() : "");
        this.form.shippingCity.value.set(dependent.getShippingAddressCity() != null ? dependent.getShippingAddressCity() : "");
        this.form.shippingZip.value.set(dependent.getShippingAddressZip() != null ? dependent.getShippingAddressZip() : "");
        this.form.shippingState = dependent.getShippingAddressState() != null ? dependent.getShippingAddressState() : "";
        this.form.notifyPropertyChanged(72);
        // Removing first keeps the callback from being registered twice; attaching it last keeps
        // the loading notifications above away from errors.
        this.form.removeOnPropertyChangedCallback(callback);
        this.form.addOnPropertyChangedCallback(callback);
    }
}
