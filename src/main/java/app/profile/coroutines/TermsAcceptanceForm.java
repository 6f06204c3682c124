/*
 * Models the terms-acceptance step before a password change. acceptance is a required validator
 * for the answer, and acceptanceValid follows its validity, recomputing whenever acceptance.value
 * changes. The submitting, submitted and terms flags are plain fields, and their setters do not
 * notify data binding.
 */
package app.profile.coroutines;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.forms.FieldValidators;
import app.forms.FormValidator;

public final class TermsAcceptanceForm extends BaseObservable {

    public boolean submitting;

    public boolean submitted;

    /** The terms must be accepted before the password can change. */
    public boolean isRequired;

    /** The user's answer to the terms. */
    public boolean isAccepted;

    public final void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    public final void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public final FormValidator<String> acceptance = FieldValidators.requiredValidator();

    public final ObservableBoolean acceptanceValid;

    public TermsAcceptanceForm() {
        // acceptance is set by a field initializer, so it already exists when this dependency
        // array is built.
        Observable[] dependencies = {acceptance.value};
        acceptanceValid = new ObservableBoolean(dependencies) {
            @Override
            public final boolean get() {
                return TermsAcceptanceForm.this.acceptance.isValid();
            }
        };
    }
}
