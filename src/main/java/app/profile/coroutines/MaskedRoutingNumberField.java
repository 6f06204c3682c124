/*
 * Shows the withdrawal routing number either as typed or, while the view model's masked flag is
 * set, as four stars followed by its last four characters. It is a derived ObservableField: the
 * dependencies given to the constructor (the routing number value, in WithdrawalAccountViewModel)
 * make data binding re-read it when they change, and every get recomputes from the view model. A
 * write goes on to the routing number validator, so editing this field edits the real value.
 */
package app.profile.coroutines;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.forms.FormValidator;

public final class MaskedRoutingNumberField extends ObservableField<String> {

    /**
     * Supplies the masked flag and the routing number validator that get reads and set writes.
     */
    public final WithdrawalAccountViewModel viewModel;

    public MaskedRoutingNumberField(WithdrawalAccountViewModel viewModel, Observable[] dependencies) {
        super(dependencies);
        this.viewModel = viewModel;
    }

    @Override
    public final String get() {
        WithdrawalAccountViewModel model = viewModel;
        boolean isMasked = model.masked.get();
        FormValidator<String> routingNumber = model.routingNumber;
        String result;
        if (!isMasked) {
            result = routingNumber.value.get();
        } else {
            String number = String.valueOf(routingNumber.value.get());
            String visible;
            // Example: "021000021" keeps "0021" and gives "****0021"; a string shorter than four
            // characters is kept whole after the stars, so "123" gives "****123".
            if (number.length() >= 4) {
                visible = number.substring(number.length() - 4);
            } else {
                int padding = number.length() - 4;
                StringBuilder builder = new StringBuilder();
                if (padding >= 0) {
                    int index = 0;
                    while (true) {
                        builder.append("*");
                        if (index == padding) {
                            break;
                        }
                        index++;
                    }
                }
                visible = builder.append(number).toString();
            }
            result = "****".concat(visible);
        }
        return result;
    }

    @Override
    public final void set(String value) {
        // Writes both this field's own value and the validator's value, but get never returns the
        // stored copy; it always recomputes from the validator.
        super.set(value);
        viewModel.routingNumber.value.set(value);
    }
}
