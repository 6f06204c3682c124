/*
 * Adds layout-facing aliases over the inherited account name, bank name and routing number
 * validators, plus a submit flag computed from all three.
 */
package app.accountform;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.forms.FormValidator;
import formmodel.ErrorCountTotal;

/**
 * The withdrawal account form of the profile screen: account name, bank name and routing number,
 * under the names its layout binds.
 */
public class FormViewModel extends formmodel.FormViewModel {
    public final FormValidator<String> nameValidator = accountName;
    public final FormValidator<String> bankValidator = bankName;
    public final FormValidator<String> depositValidator = routingNumber;

    /** True while all three inputs pass their rules. */
    public final ObservableBoolean submitEnabled = new ObservableBoolean(
            new Observable[]{accountName.value, bankName.value, routingNumber.value}) {
        // Computed on every read rather than stored. The three input values are its dependencies,
        // so a change to any of them tells bindings to read it again.
        @Override
        public boolean get() {
            return nameValidator.isValid() && bankValidator.isValid() && depositValidator.isValid();
        }
    };

    /** The routing number error, following the typed number. */
    public final ErrorCountTotal getTotalFormErrors() {
        // Each call builds a new ErrorCountTotal tied only to the routing number input.
        return new ErrorCountTotal(this, new Observable[]{routingNumber.value});
    }
}
