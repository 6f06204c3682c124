/*
 * Shows the withdrawal account number either as typed or, while the view model's masked flag is
 * set, as four stars followed by its last three characters. It is a derived ObservableField: the
 * dependencies given to the constructor (the account number value, in WithdrawalAccountViewModel)
 * make data binding re-read it when they change, and every get recomputes from the view model. A
 * write goes on to the account number validator, so editing this field edits the real value.
 */
package app.profile.coroutines;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.forms.FormValidator;

public final class MaskedAccountNumberField extends ObservableField<String> {

    /**
     * Supplies the masked flag and the account number validator that get reads and set writes.
     */
    public final WithdrawalAccountViewModel viewModel;

    public MaskedAccountNumberField(WithdrawalAccountViewModel viewModel, Observable[] dependencies) {
        super(dependencies);
        this.viewModel = viewModel;
    }

    @Override
    public final String get() {
        WithdrawalAccountViewModel model = viewModel;
        boolean isMasked = model.masked.get();
        FormValidator<String> accountNumber = model.accountNumber;
        String result;
        if (!isMasked) {
            result = accountNumber.value.get();
        } else {
            String number = String.valueOf(accountNumber.value.get());
            String visible;
            // Example: "12345678" keeps "678" and gives "****678"; a string shorter than three
            // characters is kept whole after the stars, so "12" gives "****12".
            if (number.length() >= 3) {
                visible = number.substring(number.length() - 3);
            } else {
                int padding = number.length() - 3;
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
        viewModel.accountNumber.value.set(value);
    }
}
