/*
 * Backs a screen that builds a new dependent. DependentForm holds the entered values, with each
 * text field a FormValidator, and turns its rules into one string resource per field, where
 * R.string.empty means no error. Whether SSN and birth date are required is fixed when the form is
 * built, from the participant's RequireDependentDOBSSN feature. The view model attaches a callback
 * to the form that, for a few property ids, removes the matching empty-value error from errors and
 * recomputes the shared SubmitState through updateErrors. The providers, profile and onSaved are
 * stored but not called here.
 */
package app.profile.coroutines;

import android.app.Application;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import androidx.databinding.ObservableArrayList;
import app.format.FeatureFlag;
import app.forms.AlwaysTrueValidator;
import app.forms.ConsumableLiveData;
import app.forms.FieldValidators;
import app.forms.FormValidator;
import app.forms.ObservableLiveData;
import app.forms.ValidatedField;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.viewmodel.KoinViewModel;
import app.viewmodel.UserAwareLoadableRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import service.Participant;

public final class DependentEditorViewModel extends KoinViewModel {
    public static final class DependentForm extends androidx.databinding.BaseObservable {
        /**
         * Read by the SSN rules, isRequiredInfoPresent and isFormValid; it is final, so a
         * participant whose feature changes needs a new form.
         */
        public final boolean dobSsnRequired;
        public final FormValidator<String> address;
        public final FormValidator<String> address2;
        public final FormValidator<String> city;
        public final FormValidator<String> firstName;
        public final FormValidator<String> initial;
        public final FormValidator<String> lastName;
        public final FormValidator<String> phone;
        public final FormValidator<String> shippingAddress;
        public final FormValidator<String> shippingAddress2;
        public final FormValidator<String> shippingCity;
        public final FormValidator<String> shippingZip;
        public final FormValidator<String> zip;
        public final FormValidator<String> ssn;

        public boolean isComplete;
        public GenderEnum gender;
        public EmployeeRelationEnum relationship;
        public String state;
        public String shippingState;
        public Date birthDate;
        /**
         * Turns on the required errors for the shipping fields and makes updateErrors also look at
         * shippingState.
         */
        public boolean shippingEnabled;
        public boolean fullTimeStudent;

        public DependentForm(Participant participant) {
            boolean hasFeature = participant.hasFeature(FeatureFlag.RequireDependentDOBSSN);
            this.dobSsnRequired = hasFeature;
            // Both states start as this empty string, so state.length() in the callback never
            // meets a null set by the constructor.
            String str = "";
            this.firstName = FieldValidators.notBlankAndSymbolsRules();
            this.initial = FieldValidators.symbolsRules();
            this.lastName = FieldValidators.notBlankAndSymbolsRules();
            ArrayList ssnRules = new ArrayList<>();
            // The first argument is the tag getSsnError reads back. The pattern's group is
            // optional, so the pattern itself does not demand a value.
            ssnRules.add(new ValidatedField("SSN", kotlin.collections.CollectionsKt.listOf("[000] [00] [0000]"), new Regex("(\\d{9})?"), AlwaysTrueValidator.INSTANCE));
            // The SSN is mandatory only when the participant requires the dependent's DOB and SSN.
            if (hasFeature) {
                // Without the feature the list holds only the SSN rule.
                ssnRules.add(FieldValidators.createNotBlankRule());
            }
            this.ssn = new FormValidator<>(ssnRules, null);
            // Phone has only the phone rule, so getPhoneError has no required message.
            ArrayList phoneRules = new ArrayList<>();
            phoneRules.add(FieldValidators.phoneRule());
            this.phone = new FormValidator<>(phoneRules, null);
            // Gender starts as UNSPECIFIED, while relationship and birthDate are left null, which
            // keeps isRequiredInfoPresent false until they are chosen.
            this.gender = GenderEnum.UNSPECIFIED;
            this.address = FieldValidators.notBlankAndSymbolsRules();
            this.address2 = FieldValidators.symbolsRules();
            this.city = FieldValidators.notBlankAndSymbolsRules();
            this.state = str;
            // Zip and shipping zip need both rules, which gives getZipError its two messages.
            ArrayList zipRules = new ArrayList<>();
            zipRules.add(FieldValidators.createNotBlankRule());
            zipRules.add(FieldValidators.zipRule());
            this.zip = new FormValidator<>(zipRules, null);
            this.shippingAddress = FieldValidators.notBlankAndSymbolsRules();
            this.shippingAddress2 = FieldValidators.symbolsRules();
            this.shippingCity = FieldValidators.notBlankAndSymbolsRules();
            this.shippingState = str;
            ArrayList shippingZipRules = new ArrayList<>();
            shippingZipRules.add(FieldValidators.createNotBlankRule());
            shippingZipRules.add(FieldValidators.zipRule());
            this.shippingZip = new FormValidator<>(shippingZipRules, null);
        }

        public final EmployeeRelationEnum getRelationship() {
            return this.relationship;
        }

        public final GenderEnum getGender() {
            return this.gender;
        }

        public final String getState() {
            return this.state;
        }

        public final String getShippingState() {
            return this.shippingState;
        }

        /**
         * Example: with dobSsnRequired, a non-empty state and a relationship but no birth date
         * give false; without the flag the same values give true. A null or empty state always
         * gives false.
         */
        public final boolean isRequiredInfoPresent() {
            return this.dobSsnRequired ? ((this.state != null && this.state.length() != 0) && this.relationship != null && this.birthDate != null) : (this.state != null && this.state.length() != 0) && this.relationship != null;
        }

        public final FormValidator<String> getLastName() {
            return this.lastName;
        }

        public final FormValidator<String> getInitial() {
            return this.initial;
        }

        public final FormValidator<String> getFirstName() {
            return this.firstName;
        }

        public final FormValidator<String> getCity() {
            return this.city;
        }

        public final FormValidator<String> getAddress2() {
            return this.address2;
        }

        public final FormValidator<String> getAddress() {
            return this.address;
        }

        public final FormValidator<String> getPhone() {
            return this.phone;
        }

        public final FormValidator<String> getZip() {
            return this.zip;
        }

        public final FormValidator<String> getSsn() {
            return this.ssn;
        }

        public final boolean getIsComplete() {
            return this.isComplete;
        }

        public final boolean isShippingEnabled() {
            return this.shippingEnabled;
        }

        public final FormValidator<String> getShippingAddress() {
            return this.shippingAddress;
        }

        public final FormValidator<String> getShippingAddress2() {
            return this.shippingAddress2;
        }

        public final FormValidator<String> getShippingCity() {
            return this.shippingCity;
        }

        public final FormValidator<String> getShippingZip() {
            return this.shippingZip;
        }

        /**
         * An initial may be blank, so this checks only the rule tagged ALLOWED_SYMBOLS_TAG on a
         * field built from symbol rules, and returns the invalid-digits message when that check fails.
         */
        public final int getInitialError() {
            return this.initial.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_initial_invalid_digits;
        }

        public final int getShippingCityError() {
            // The required message applies only while shipping is enabled. Otherwise, and once the
            // city is not blank, the symbols rule decides between no error and the invalid-digits
            // message.
            return (this.shippingEnabled && !this.shippingCity.createRule("NOT_BLANK").get()) ? R.string.dependent_editor_error_shipping_city_required : this.shippingCity.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_shipping_city_invalid_digits;
        }

        public final int getShippingZipError() {
            // Same order as the shipping city: the required message only with shipping on, then
            // the ZIP rule decides.
            return (this.shippingEnabled && !this.shippingZip.createRule("NOT_BLANK").get()) ? R.string.dependent_editor_error_shipping_zip_empty : this.shippingZip.createRule("ZIP").get() ? R.string.empty : R.string.dependent_editor_error_shipping_zip_5_char;
        }

        public final boolean isFormValid() {
            // Phone, initial, the second address line and all shipping fields never affect this;
            // the SSN counts only when dobSsnRequired.
            return this.dobSsnRequired ? this.firstName.isValid() && this.lastName.isValid() && this.ssn.isValid() && this.city.isValid() && this.zip.isValid() && this.address.isValid() : this.firstName.isValid() && this.lastName.isValid() && this.city.isValid() && this.zip.isValid() && this.address.isValid();
        }

        public final int getLastNameError() {
            // The not-blank rule is tested first, so a blank last name shows the required message
            // rather than the invalid-digits one. The SSN, address, zip, city and first-name
            // getters use the same nesting.
            return this.lastName.createRule("NOT_BLANK").get() ? this.lastName.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_ln_invalid_digits : R.string.dependent_editor_error_ln_required;
        }

        public final int getSsnError() {
            return this.ssn.createRule("NOT_BLANK").get() ? this.ssn.createRule("SSN").get() ? R.string.empty : R.string.dependent_editor_error_ssn_length : R.string.dependent_editor_error_ssn_required;
        }

        public final int getShippingAddressError() {
            // One message covers both shipping lines: either line failing its symbols rule gives
            // the invalid-digits message.
            return (this.shippingEnabled && !this.shippingAddress.createRule("NOT_BLANK").get()) ? R.string.dependent_editor_error_shipping_address_required : (this.shippingAddress.createRule("ALLOWED_SYMBOLS_TAG").get() && this.shippingAddress2.createRule("ALLOWED_SYMBOLS_TAG").get()) ? R.string.empty : R.string.dependent_editor_error_shipping_invalid_digits;
        }

        public final int getAddressError() {
            // The second line's symbols rule is consulted only once line one is not blank; a blank
            // line one reports required whatever line two holds.
            return this.address.createRule("NOT_BLANK").get() ? (this.address.createRule("ALLOWED_SYMBOLS_TAG").get() && this.address2.createRule("ALLOWED_SYMBOLS_TAG").get()) ? R.string.empty : R.string.dependent_editor_error_address_invalid_digits : R.string.dependent_editor_error_address_required;
        }

        public final int getZipError() {
            return this.zip.createRule("NOT_BLANK").get() ? this.zip.createRule("ZIP").get() ? R.string.empty : R.string.dependent_editor_error_zip_5_char : R.string.dependent_editor_error_zip_empty;
        }

        public final int getPhoneError() {
            // With no not-blank rule, the PHONE rule alone decides.
            return this.phone.createRule("PHONE").get() ? R.string.empty : R.string.dependent_editor_error_phone_length;
        }

        public final int getCityError() {
            return this.city.createRule("NOT_BLANK").get() ? this.city.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_city_invalid_digits : R.string.dependent_editor_error_city_required;
        }

        public final int getFirstNameError() {
            return this.firstName.createRule("NOT_BLANK").get() ? this.firstName.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_fn_invalid_digits : R.string.dependent_editor_error_fn_required;
        }
    }

    /**
     * One instance lives inside submitState for the model's lifetime; enabled starts true, and
     * only updateErrors rewrites it.
     */
    public static final class SubmitState extends androidx.databinding.BaseObservable {
        public boolean enabled = true;

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    public final DependentsProvider dependentsProvider;
    public final EmployeeProvider employeeService;
    public final CardsProvider cardsProvider;
    public final Participant participant;
    public final DependentForm form;

    public final ObservableArrayList<DependentError> errors;
    /**
     * Not filled in this class; errors is the list the callback edits.
     */
    public final ConsumableLiveData<List<DependentError>> errorList;
    /**
     * Built on the same service as the other requests, and not loaded in the constructor.
     */
    public final UserAwareLoadableRequest<String> title;
    public final ObservableLiveData<SubmitState> submitState;
    /**
     * profile and onSaved are public and not assigned in this class, so they stay null until a
     * caller sets them.
     */
    public ProfileUser profile;
    public Function0<Unit> onSaved;

    public DependentEditorViewModel(
        Application application,
        DependentsProvider dependentsProvider,
        EmployeeProvider employeeService,
        CardsProvider cardsProvider,
        Participant participant) {
        super(application);
        this.dependentsProvider = dependentsProvider;
        this.employeeService = employeeService;
        this.cardsProvider = cardsProvider;
        this.participant = participant;
        // Wraps a single SubmitState that updateErrors edits in place and then notifies, rather
        // than posting a new value.
        this.submitState = new ObservableLiveData<SubmitState>(new SubmitState());
        this.errorList = new ConsumableLiveData<>();
        this.title = new UserAwareLoadableRequest<>(getService());
        this.errors = new ObservableArrayList<>();
        // Built from participant so the feature flag is read once, before the callback is
        // attached.
        DependentForm form = new DependentForm(participant);
        this.form = form;
        // Clears the matching "empty" error once the field gets a value and refreshes the submit state.
        form.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(androidx.databinding.Observable sender, int id) {
                boolean canProceed;
                if (sender instanceof DependentForm) {
                    switch (id) {
                        // Id 71 only recomputes the submit state; no error is removed.
                        case 71:
                            updateErrors();
                            return;
                        case 72:
                            // An empty shippingState changes nothing: neither updateErrors nor
                            // error removal runs.
                            canProceed = form.shippingState.length() > 0;
                            if (canProceed) {
                                updateErrors();
                                // remove takes only the first match, so the loop clears every
                                // copy.
                                while (errors.contains(DependentError.SHIPPING_STATE_EMPTY)) {
                                    errors.remove(DependentError.SHIPPING_STATE_EMPTY);
                                }
                                return;
                            }
                            return;
                        case 19:
                            // A cleared birth date adds BIRTH_DATE_EMPTY, at most once, without
                            // touching the submit state; a set date recomputes it and removes
                            // every copy.
                            if (form.birthDate == null) {
                                if (!errors.contains(DependentError.BIRTH_DATE_EMPTY)) {
                                    errors.add(DependentError.BIRTH_DATE_EMPTY);
                                    return;
                                }
                                return;
                            }
                            updateErrors();
                            while (errors.contains(DependentError.BIRTH_DATE_EMPTY)) {
                                errors.remove(DependentError.BIRTH_DATE_EMPTY);
                            }
                            return;
                        case 12:
                            // A null relationship leaves everything as it is; a set one recomputes
                            // the submit state and removes RELATIONSHIP_EMPTY.
                            if (form.relationship != null) {
                                updateErrors();
                                while (errors.contains(DependentError.RELATIONSHIP_EMPTY)) {
                                    errors.remove(DependentError.RELATIONSHIP_EMPTY);
                                }
                                return;
                            }
                            return;
                        case 79:
                            // Mirrors id 72, but for the home state and STATE_EMPTY.
                            canProceed = form.state.length() > 0;
                            if (canProceed) {
                                updateErrors();
                                while (errors.contains(DependentError.STATE_EMPTY)) {
                                    errors.remove(DependentError.STATE_EMPTY);
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        });
    }

    // Trims the text and strips every character that is not an ASCII letter or digit.
    public static String sanitize(String str) {
        // Example: " (555) 123-4567 " gives "5551234567"; null gives an empty string instead of
        // failing.
        return str != null ? Pattern.compile("[^A-Za-z0-9]").matcher(str.trim()).replaceAll("") : "";
    }

    public final DependentForm getForm() {
        return this.form;
    }

    public final ObservableLiveData<SubmitState> getSubmitState() {
        return this.submitState;
    }

    public final ObservableArrayList<DependentError> getErrors() {
        return this.errors;
    }

    public final void updateErrors() {
        // A null value means there is nothing to update.
        SubmitState value = this.submitState.getValue();
        if (value != null) {
            // With shipping off, only isRequiredInfoPresent is read; with shipping on, it is
            // combined with a non-empty shippingState in one condition whose result sets enabled.
            value.enabled = this.form.isShippingEnabled() ? !(this.form.isRequiredInfoPresent() && this.form.getShippingState() != null && this.form.getShippingState().length() != 0) : !this.form.isRequiredInfoPresent();
            // The field is written directly, so id 55 is sent by hand to refresh its observers.
            value.notifyPropertyChanged(55);
        }
    }
}
