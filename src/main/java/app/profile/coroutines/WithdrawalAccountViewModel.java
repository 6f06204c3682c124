/*
 * Extends the shared form view model with withdrawal-account state: the loaded accounts and the
 * selected one, a lock flag, the account holder name and the observables derived from them.
 * hasMultipleAccounts, formValid and the two masked number fields each list their inputs as
 * dependencies, so data binding re-reads them when those inputs change. The bank name, account
 * number and routing number validators come from FormViewModel, and the masked fields read and
 * write them through this instance.
 */
package app.profile.coroutines;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.List;

import formmodel.FormViewModel;
import app.forms.FieldValidators;
import app.forms.FormValidator;

public final class WithdrawalAccountViewModel extends FormViewModel {

    /**
     * Starts as the empty list rather than null, so counting accounts works before any load.
     */
    public final ObservableField<List<Account>> accounts = new ObservableField<>(kotlin.collections.EmptyList.INSTANCE);

    /**
     * account, declared below, refers to this same ObservableField, so a set through either name
     * is seen through both.
     */
    public final ObservableField<Account> selectedAccount = new ObservableField<>();

    /** The selected account, as the submit step reads it. */
    public final ObservableField<Account> account = selectedAccount;

    /**
     * While true, hasMultipleAccounts reports false however many accounts are loaded.
     */
    public final ObservableBoolean accountLocked = new ObservableBoolean(false);

    public ProfileUser user;

    public final ObservableBoolean routingRequired = new ObservableBoolean(true);

    /**
     * Read by the masked number fields on every get; when false, they show the numbers as typed.
     */
    public final ObservableBoolean masked = new ObservableBoolean(false);

    public final FormValidator<String> accountHolderName = FieldValidators.requiredValidator();

    public final ObservableBoolean hasMultipleAccounts;

    public final ObservableBoolean formValid;

    public final MaskedAccountNumberField maskedAccountNumber;

    public final MaskedRoutingNumberField maskedRoutingNumber;

    public WithdrawalAccountViewModel() {
        // By now the superclass constructor and the field initializers have run, so every
        // validator referenced in this constructor already exists.
        Observable[] accountDependencies = {accounts, accountLocked};
        hasMultipleAccounts = new ObservableBoolean(accountDependencies) {
            @Override
            public final boolean get() {
                WithdrawalAccountViewModel model = WithdrawalAccountViewModel.this;
                List<Account> list = model.accounts.get();
                // Example: two unlocked accounts give true; two locked accounts, a single account
                // or a null list give false.
                return (list != null ? list.size() : 0) > 1 && !model.accountLocked.get();
            }
        };
        // formValid checks only that each of the four values is non-empty and does not consult the
        // validators' rules.
        Observable[] formDependencies = {accountHolderName.value, bankName.value, accountNumber.value, routingNumber.value};
        formValid = new ObservableBoolean(formDependencies) {
            @Override
            public final boolean get() {
                WithdrawalAccountViewModel model = WithdrawalAccountViewModel.this;
                CharSequence holderName = model.accountHolderName.value.get();
                boolean valid = false;
                if (holderName != null && holderName.length() != 0) {
                    CharSequence bankName = model.bankName.value.get();
                    if (bankName != null && bankName.length() != 0) {
                        CharSequence accountNumber = model.accountNumber.value.get();
                        if (accountNumber != null && accountNumber.length() != 0) {
                            CharSequence routingNumber = model.routingNumber.value.get();
                            if (routingNumber != null && routingNumber.length() != 0) {
                                valid = true;
                            }
                        }
                    }
                }
                return valid;
            }
        };
        Observable[] accountNumberDependencies = {accountNumber.value};
        // Each masked field holds this instance and reads masked and its validator on every get.
        maskedAccountNumber = new MaskedAccountNumberField(this, accountNumberDependencies);
        Observable[] routingNumberDependencies = {routingNumber.value};
        maskedRoutingNumber = new MaskedRoutingNumberField(this, routingNumberDependencies);
    }

    /** The routing number error of the unmasked form, following its typed value. */
    public final RoutingNumberErrorField errorCountTotal() {
        // Each call returns a new field bound to routingNumber.value; its format check still reads
        // routingNumberFormat.
        return new RoutingNumberErrorField(this, new Observable[]{routingNumber.value});
    }
}
