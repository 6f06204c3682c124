/*
 * Holds the editable profile fields as FormValidator instances, each with its own rules and
 * observable value. Plain fields hold the state indexes, the reimbursement method and whether a
 * separate shipping address applies. ProfileEditViewModel.populate fills the values and the plain
 * fields and notifies data binding by property id. The error getters turn validator results into
 * string resource ids and return R.string.empty when a field passes. Among the error values, only
 * emailError is itself observable and recomputes on email edits. The shipping required checks
 * apply only while shippingAddressDiffers is true.
 */
package app.profile.coroutines;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.tds.fismobile.R;

import java.util.ArrayList;

import app.forms.EmailCheck;
import app.forms.FieldValidators;
import app.forms.FormValidator;
import app.forms.ContainsValueRule;

public final class ProfileEditForm extends BaseObservable {

    public final FormValidator<String> email;

    public final ObservableField<Integer> emailError;

    public final FormValidator<String> phone;

    public final FormValidator<String> mobileNumber;

    public final FormValidator<String> addressLine1;

    public final FormValidator<String> addressLine2;

    public final FormValidator<String> city;

    public final FormValidator<String> zip;

    public final FormValidator<String> shippingAddressLine1;

    public final FormValidator<String> shippingAddressLine2;

    public final FormValidator<String> shippingCity;

    public final FormValidator<String> shippingZip;

    /**
     * While false, the shipping error getters skip their required checks. populate sets it to the
     * inverse of the user's same-as-billing flag.
     */
    public boolean shippingAddressDiffers;

    /**
     * Stays UNSPECIFIED until populate sets it, and populate also falls back to UNSPECIFIED when
     * the user has no method.
     */
    public ReimbursementMethod reimbursementMethod = ReimbursementMethod.UNSPECIFIED;

    /**
     * Holds the position that findStateIndex returns for the billing state in populate, not a
     * string resource id.
     */
    public int stateError;

    /**
     * Holds the position that findStateIndex returns for the shipping state in populate, not a
     * string resource id.
     */
    public int shippingStateError;

    /** True while the edited profile is being saved; field errors stay shown only when it is false. */
    public boolean progress;

    /** Whether field errors are shown; follows the fields' touched state. */
    public final androidx.databinding.ObservableBoolean errorsEnabled = new androidx.databinding.ObservableBoolean(false);

    public ProfileEditForm() {
        ArrayList emailRules = new ArrayList<>();
        emailRules.add(FieldValidators.notBlankRule());
        // "EMAIL" is both the tag given to this rule and the key emailError passes to validity, so
        // changing one means changing the other.
        emailRules.add(new ContainsValueRule("EMAIL", EmailCheck.INSTANCE));
        email = new FormValidator<>(emailRules, null);
        Observable[] emailDependencies = {email.value};
        // Depends on email.value, so data binding re-reads it after every edit. A blank address
        // always gets the required message, even when it also fails the EMAIL rule.
        emailError = new ObservableField<Integer>(emailDependencies) {
            @Override
            public final Integer get() {
                ProfileEditForm form = ProfileEditForm.this;
                return !form.email.validity("NOT_BLANK").get() ? R.string.edit_profile_validation_email_required
                        : !form.email.validity("EMAIL").get() ? R.string.edit_profile_validation_email_invalid : R.string.empty;
            }
        };
        ArrayList phoneRules = new ArrayList<>();
        // Phone and mobile number each have only the phone rule; no NOT_BLANK rule is added for
        // them here.
        phoneRules.add(FieldValidators.phoneRule());
        phone = new FormValidator<>(phoneRules, null);
        ArrayList mobileNumberRules = new ArrayList<>();
        mobileNumberRules.add(FieldValidators.phoneRule());
        mobileNumber = new FormValidator<>(mobileNumberRules, null);
        // The error getters query these FieldValidators validators by the NOT_BLANK and
        // ALLOWED_SYMBOLS_TAG keys.
        addressLine1 = FieldValidators.requiredTextValidator();
        addressLine2 = FieldValidators.optionalTextValidator();
        city = FieldValidators.requiredTextValidator();
        ArrayList zipRules = new ArrayList<>();
        // Zip needs both a non-blank value and the zip rule, and getZipError checks them in that
        // order.
        zipRules.add(FieldValidators.notBlankRule());
        zipRules.add(FieldValidators.zipRule());
        zip = new FormValidator<>(zipRules, null);
        shippingAddressLine1 = FieldValidators.requiredTextValidator();
        shippingAddressLine2 = FieldValidators.optionalTextValidator();
        shippingCity = FieldValidators.requiredTextValidator();
        ArrayList shippingZipRules = new ArrayList<>();
        shippingZipRules.add(FieldValidators.notBlankRule());
        shippingZipRules.add(FieldValidators.zipRule());
        shippingZip = new FormValidator<>(shippingZipRules, null);
    }

    public final FormValidator<String> getEmail() {
        return email;
    }

    public final ObservableField<Integer> getEmailError() {
        return emailError;
    }

    public final FormValidator<String> getPhone() {
        return phone;
    }

    public final FormValidator<String> getMobileNumber() {
        return mobileNumber;
    }

    public final FormValidator<String> getAddressLine1() {
        return addressLine1;
    }

    public final FormValidator<String> getAddressLine2() {
        return addressLine2;
    }

    public final FormValidator<String> getCity() {
        return city;
    }

    public final FormValidator<String> getZip() {
        return zip;
    }

    public final FormValidator<String> getShippingAddressLine1() {
        return shippingAddressLine1;
    }

    public final FormValidator<String> getShippingAddressLine2() {
        return shippingAddressLine2;
    }

    public final FormValidator<String> getShippingCity() {
        return shippingCity;
    }

    public final FormValidator<String> getShippingZip() {
        return shippingZip;
    }

    public final boolean isShippingAddressDifferent() {
        return shippingAddressDiffers;
    }

    public final ReimbursementMethod getReimbursementMethod() {
        return reimbursementMethod;
    }

    public final int getStateError() {
        return stateError;
    }

    public final int getShippingStateError() {
        return shippingStateError;
    }

    public final int getAddressLine1Error() {
        FormValidator<String> addressLine1 = this.addressLine1;
        return !addressLine1.validity("NOT_BLANK").get() ? R.string.dependent_editor_error_address_required
                : addressLine1.validity("ALLOWED_SYMBOLS_TAG").get() && addressLine2.validity("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty
                : R.string.dependent_editor_error_address_invalid_digits;
    }

    public final int getCityError() {
        FormValidator<String> city = this.city;
        // The required check comes before the allowed-symbols check, so only one message shows at
        // a time.
        return !city.validity("NOT_BLANK").get() ? R.string.dependent_editor_error_city_required
                : !city.validity("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_city_invalid_digits
                : R.string.empty;
    }

    public final int getZipError() {
        FormValidator<String> zip = this.zip;
        // A blank zip reports empty; the ZIP rule is consulted only for a non-blank value.
        return !zip.validity("NOT_BLANK").get() ? R.string.dependent_editor_error_zip_empty
                : !zip.validity("ZIP").get() ? R.string.dependent_editor_error_zip_5_char : R.string.empty;
    }

    public final int getShippingAddressError() {
        boolean differs = shippingAddressDiffers;
        FormValidator<String> shippingAddressLine1 = this.shippingAddressLine1;
        return differs && !shippingAddressLine1.validity("NOT_BLANK").get() ? R.string.dependent_editor_error_shipping_address_required
                : shippingAddressLine1.validity("ALLOWED_SYMBOLS_TAG").get() && shippingAddressLine2.validity("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty
                : R.string.dependent_editor_error_shipping_invalid_digits;
    }

    public final int getShippingCityError() {
        boolean differs = shippingAddressDiffers;
        FormValidator<String> shippingCity = this.shippingCity;
        // Uses the same order as getCityError, except that the required check is gated by
        // shippingAddressDiffers.
        return differs && !shippingCity.validity("NOT_BLANK").get() ? R.string.dependent_editor_error_shipping_city_required
                : !shippingCity.validity("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_shipping_city_invalid_digits
                : R.string.empty;
    }

    public final int getShippingZipError() {
        boolean differs = shippingAddressDiffers;
        FormValidator<String> shippingZip = this.shippingZip;
        // When shippingAddressDiffers is false, a blank shipping zip is judged by the ZIP rule
        // alone.
        return differs && !shippingZip.validity("NOT_BLANK").get() ? R.string.dependent_editor_error_shipping_zip_empty
                : !shippingZip.validity("ZIP").get() ? R.string.dependent_editor_error_shipping_zip_5_char : R.string.empty;
    }
}
