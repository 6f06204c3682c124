/*
 * Derives the routing number error message for the withdrawal account form and recomputes whenever
 * the observables given to the constructor change. WithdrawalAccountViewModel.errorCountTotal
 * builds it on the routing number value. get returns a string resource id, or null when the number
 * passes.
 */
package app.profile.coroutines;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.tds.fismobile.R;

import formmodel.FormViewModel;

/**
 * Errors specific to routing number
 */
public final class RoutingNumberErrorField extends ObservableField<Integer> {

    public final WithdrawalAccountViewModel viewModel;

    public RoutingNumberErrorField(WithdrawalAccountViewModel viewModel, Observable[] observables) {
        super(observables);
        this.viewModel = viewModel;
    }

    @Override
    public final Integer get() {
        FormViewModel form = this.viewModel;
        int error;
        // The blank check reads routingNumber, but the format check reads the separate
        // routingNumberFormat validator. A non-blank number that passes ROUTING_NUMBER_TAG gives
        // null rather than R.string.empty.
        if (!form.routingNumber.validity("NOT_BLANK").get()) {
            error = R.string.withdrawal_account_validation_error_routing_number_empty;
        } else {
            if (form.routingNumberFormat.validity("ROUTING_NUMBER_TAG").get()) {
                return null;
            }
            error = R.string.withdrawal_account_validation_error_routing_number_invalid;
        }
        return error;
    }
}
