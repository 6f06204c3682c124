/*
 * Static holder of validators used outside forms. PHONE_NUMBER is built once when the class loads,
 * and the private constructor blocks instances.
 */
package app.opportunity;

import app.forms.FieldValidators;
import app.forms.ValidatedField;

/**
 * Validators of single inputs checked outside a form.
 */
public final class InputValidator {

    /** Ten digits, the same rule as the phone fields of the forms. */
    public static final ValidatedField PHONE_NUMBER = FieldValidators.phoneRule();

    private InputValidator() {
    }
}
