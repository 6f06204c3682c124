/*
 * Recomputes the account number mismatch message on every get; the observables passed in make
 * their changes notify this field's bindings.
 */
package formmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.tds.fismobile.R;

/**
 * The error message of the account number of the direct deposit form: the account number and its
 * confirmation differ, or null when they match.
 */
public final class ErrorCountFirst extends ObservableField<Integer> {

    public final form.FormViewModel form;

    public ErrorCountFirst(form.FormViewModel form, Observable[] observables) {
        super(observables);
        this.form = form;
    }

    @Override
    public final Integer get() {
        // Objects.equals treats two nulls as equal, so both empty gives no error, while "1234"
        // against a null confirmation gives the mismatch message.
        if (!java.util.Objects.equals(form.firstValidator.value.get(), form.secondValidator.value.get())) {
            return R.string.withdrawal_account_validation_error_account_number_mismatch;
        }
        return null;
    }
}
