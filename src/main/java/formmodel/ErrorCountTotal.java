/*
 * Picks the routing number message on each get from the form's tagged rules, re-evaluated whenever
 * an observable given to the constructor changes.
 */
package formmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.tds.fismobile.R;

/**
 * The error message of the routing number of a bank account form: empty, not valid, or null when
 * the number passes.
 */
public final class ErrorCountTotal extends ObservableField<Integer> {

    public final FormViewModel form;

    public ErrorCountTotal(FormViewModel form, Observable[] observables) {
        super(observables);
        this.form = form;
    }

    @Override
    public final Integer get() {
        // Checked first, so an empty number reports empty rather than invalid.
        if (!form.routingNumber.validity("NOT_BLANK").get()) {
            return R.string.withdrawal_account_validation_error_routing_number_empty;
        }
        // Example: "12345" is not blank but fails the nine-digit rule tagged ROUTING_NUMBER_TAG,
        // giving the invalid message; the tag must match the one FormViewModel registers.
        if (!form.routingNumberFormat.validity("ROUTING_NUMBER_TAG").get()) {
            return R.string.withdrawal_account_validation_error_routing_number_invalid;
        }
        return null;
    }
}
