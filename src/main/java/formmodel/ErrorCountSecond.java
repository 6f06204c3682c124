/*
 * Uses the same scheme as ErrorCountFirst, applied to the routing number: get recomputes the
 * message on each read, and the listed observables trigger the re-read.
 */
package formmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.tds.fismobile.R;

/**
 * The error message of the routing number confirmation of the direct deposit form: the routing
 * number and its confirmation differ, or null when they match.
 */
public final class ErrorCountSecond extends ObservableField<Integer> {

    public final form.FormViewModel form;

    public ErrorCountSecond(form.FormViewModel form, Observable[] observables) {
        super(observables);
        this.form = form;
    }

    @Override
    public final Integer get() {
        // Compares the fourth and fifth validators' values; two nulls count as equal, so no
        // message shows before either is typed.
        if (!java.util.Objects.equals(form.fourthValidator.value.get(), form.fifthValidator.value.get())) {
            return R.string.withdrawal_account_validation_error_routing_number_mismatch;
        }
        return null;
    }
}
