/*
 * Drives the edit profile screen. populate copies a ProfileUser into the ProfileEditForm: it turns
 * null values into empty strings and maps the billing and shipping states to indexes in the
 * supplied states array. updateProfile passes this view model to ProfileEditJobs.saveProfile. The
 * form and the user observable are the state these steps share. Until populate runs,
 * demoInfoEnabled stays true and the form fields hold no user data.
 */
package app.profile.coroutines;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import app.core.UiHelpers;
import app.format.FeatureFlag;
import app.forms.ConsumableLiveData;
import app.provider.EmployeeProvider;
import service.Participant;
import app.viewmodel.KoinViewModel;
import app.viewmodel.ParameterizedObservable;

import java.util.Collection;
import java.util.Locale;

public final class ProfileEditViewModel extends KoinViewModel {

    public final EmployeeProvider employeeService;

    public final Participant participant;

    public final ProfileEditForm profileForm;

    /**
     * errorList and fieldError both carry ProfileFieldError values; neither is written inside this
     * class.
     */
    public final ConsumableLiveData<Collection<ProfileFieldError>> errorList;

    /**
     * Created by the base class's createProvider; getUpdateProfileResult returns this same
     * instance.
     */
    public final ParameterizedObservable<ProfileUser> user;

    /**
     * Starts true and is replaced by the UpdateDemoInfo feature flag each time populate runs.
     */
    public boolean demoInfoEnabled;

    public final androidx.databinding.ObservableArrayList<ProfileFieldError> fieldError;

    public ProfileEditViewModel(Application app, EmployeeProvider employeeService, Participant participant) {
        super(app);
        this.employeeService = employeeService;
        this.participant = participant;
        profileForm = new ProfileEditForm();
        errorList = new ConsumableLiveData<>();
        user = createProvider();
        demoInfoEnabled = true;
        fieldError = new androidx.databinding.ObservableArrayList<>();
    }

    /** The result of a profile update, as the withdrawal account screen names it. */
    public final ParameterizedObservable<ProfileUser> getUpdateProfileResult() {
        return user;
    }

    public final ProfileEditForm getProfileForm() {
        return profileForm;
    }

    public final androidx.databinding.ObservableArrayList<ProfileFieldError> getFieldError() {
        return fieldError;
    }

    public final void populate(ProfileUser user, String[] states) {
        // Accepts a null user. In that case every text field becomes empty, shippingAddressDiffers
        // becomes false, and both states are looked up as the empty string. Only findStateIndex's
        // answer is stored, never the state text itself.
        demoInfoEnabled = participant.isEnabled(FeatureFlag.UpdateDemoInfo);
        ReimbursementMethod reimbursementMethod;
        if (user == null || (reimbursementMethod = user.getReimbursementMethod()) == null) {
            reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
        }
        ProfileEditForm form = profileForm;
        // the numbers are data binding ids of the changed properties
        form.reimbursementMethod = reimbursementMethod;
        // Each notify follows its assignment, so a bound view reads the new value rather than the
        // old one.
        form.notifyPropertyChanged(66);
        // Inverts the same-as-billing flag: a user whose shipping address equals the billing
        // address gets false, which turns off the shipping required checks.
        form.shippingAddressDiffers = user != null ? !user.isShippingAddressSameAsBilling() : false;
        form.notifyPropertyChanged(71);
        ObservableField<String> emailField = form.email.value;
        // Serves as the default and is replaced further down only by a non-null shipping zip.
        String shippingZip = "";
        String email;
        if (user == null || (email = user.getEmail()) == null) {
            email = "";
        }
        emailField.set(email);
        ObservableField<String> phoneField = form.phone.value;
        String phone;
        if (user == null || (phone = user.getPhone()) == null) {
            phone = "";
        }
        phoneField.set(phone);
        ObservableField<String> mobileNumberField = form.mobileNumber.value;
        String mobileNumber;
        if (user == null || (mobileNumber = user.getMobileNumber()) == null) {
            mobileNumber = "";
        }
        mobileNumberField.set(mobileNumber);
        ObservableField<String> addressLine1Field = form.addressLine1.value;
        String addressLine1;
        if (user == null || (addressLine1 = user.getAddressLine1()) == null) {
            addressLine1 = "";
        }
        addressLine1Field.set(addressLine1);
        ObservableField<String> addressLine2Field = form.addressLine2.value;
        String addressLine2;
        if (user == null || (addressLine2 = user.getAddressLine2()) == null) {
            addressLine2 = "";
        }
        addressLine2Field.set(addressLine2);
        ObservableField<String> cityField = form.city.value;
        String city;
        if (user == null || (city = user.getCity()) == null) {
            city = "";
        }
        cityField.set(city);
        // Stays null unless the user has a shipping state; a null is then passed to findStateIndex
        // as the empty string.
        String shippingState = null;
        String userState;
        String state;
        if (user != null && (userState = user.getState()) != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language. For example,
            // "il" becomes "IL" even under a Turkish default locale, which would otherwise give a
            // dotted capital I.
            state = userState.toUpperCase(Locale.ROOT);
        } else {
            state = null;
        }
        // A missing state is passed as "" rather than null, so findStateIndex always receives a
        // string.
        form.stateError = UiHelpers.INSTANCE.findStateIndex(state == null ? "" : state, states);
        form.notifyPropertyChanged(80);
        ObservableField<String> zipField = form.zip.value;
        String zip;
        if (user == null || (zip = user.getZip()) == null) {
            zip = "";
        }
        zipField.set(zip);
        ObservableField<String> shippingAddressLine1Field = form.shippingAddressLine1.value;
        String shippingAddressLine1;
        if (user == null || (shippingAddressLine1 = user.getShippingAddressLine1()) == null) {
            shippingAddressLine1 = "";
        }
        shippingAddressLine1Field.set(shippingAddressLine1);
        ObservableField<String> shippingAddressLine2Field = form.shippingAddressLine2.value;
        String shippingAddressLine2;
        if (user == null || (shippingAddressLine2 = user.getShippingAddressLine2()) == null) {
            shippingAddressLine2 = "";
        }
        shippingAddressLine2Field.set(shippingAddressLine2);
        ObservableField<String> shippingCityField = form.shippingCity.value;
        String shippingAddressCity;
        if (user == null || (shippingAddressCity = user.getShippingAddressCity()) == null) {
            shippingAddressCity = "";
        }
        shippingCityField.set(shippingAddressCity);
        if (user != null) {
            String shippingAddressState = user.getShippingAddressState();
            if (shippingAddressState != null) {
                shippingState = shippingAddressState.toUpperCase(Locale.ROOT);
            }
        }
        form.shippingStateError = UiHelpers.INSTANCE.findStateIndex(shippingState == null ? "" : shippingState, states);
        form.notifyPropertyChanged(73);
        ObservableField<String> shippingZipField = form.shippingZip.value;
        if (user != null) {
            String shippingAddressZip = user.getShippingAddressZip();
            if (shippingAddressZip != null) {
                shippingZip = shippingAddressZip;
            }
        }
        shippingZipField.set(shippingZip);
    }

    /** Saves the edited profile; user reports the result. */
    public final void updateProfile() {
        ProfileEditJobs.saveProfile(this);
    }

    public final boolean isDemoInfoEnabled() {
        return demoInfoEnabled;
    }
}
