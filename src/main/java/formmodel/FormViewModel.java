/*
 * Builds a validator for each bank field; each confirmation rule wraps the value of the field it
 * must equal, and the ErrorCount classes read these validators to pick their messages. fromUser
 * creates a form and fills it from the profile.
 */
package formmodel;

import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;

import app.forms.AlwaysTrueValidator;
import app.forms.EqualTextRule;
import app.forms.FieldValidators;
import app.forms.FormValidator;
import app.forms.ValidatedField;

/**
 * The bank account of a direct-deposit form: bank and holder names, account and routing numbers
 * and the account type. The routing number is checked for being present and for its nine digits,
 * each confirmation for matching its number.
 */
public class FormViewModel {

    public static final Companion Companion = new Companion();

    public final FormValidator<String> bankName = FieldValidators.notBlankAndSymbolsRules();

    public final FormValidator<String> accountName = FieldValidators.notBlankAndSymbolsRules();

    /**
     * Must stay declared before accountNumberField, whose initializer reads its value; Java runs
     * field initializers top to bottom.
     */
    public final FormValidator<String> accountNumber = FieldValidators.notBlankRules();

    /** The account number's confirmation: filled and equal to the account number. */
    public final FormValidator<String> accountNumberField = new FormValidator<>(
            kotlin.collections.CollectionsKt.listOf(FieldValidators.createNotBlankRule(), new EqualTextRule(accountNumber.value)), null);

    public final FormValidator<String> routingNumber;

    /** The routing number's confirmation: filled and equal to the routing number. */
    public final FormValidator<String> routingNumberField;

    /** The same validator as routingNumber, read for its nine-digit rule. */
    public final FormValidator<String> routingNumberFormat;

    /**
     * CHECKING until fromUser or the user changes it.
     */
    public final ObservableField<AccountType> accountType = new ObservableField<>(AccountType.CHECKING);

    /**
     * Only stored here; fromUser copies it from the caller.
     */
    public boolean isConnected;

    public FormViewModel() {
        ArrayList<Object> routingRules = new ArrayList<>();
        routingRules.add(FieldValidators.createNotBlankRule());
        // Tagged ROUTING_NUMBER_TAG so that ErrorCountTotal can query it by name; its \d{9}
        // pattern describes nine digits, such as 123456789.
        routingRules.add(new ValidatedField(
                "ROUTING_NUMBER_TAG",
                kotlin.collections.CollectionsKt.listOf("[000000000]"),
                new kotlin.text.Regex("\\d{9}"),
                AlwaysTrueValidator.INSTANCE));
        routingNumber = new FormValidator(routingRules, null);
        // Must come after routingNumber is assigned, since it captures routingNumber.value.
        routingNumberField = new FormValidator<>(
                kotlin.collections.CollectionsKt.listOf(FieldValidators.createNotBlankRule(), new EqualTextRule(routingNumber.value)), null);
        // An alias, not a copy: both names read the same rules and value.
        routingNumberFormat = routingNumber;
    }

    public static final class Companion {

        /**
         * A form holding the user's bank account as the profile shows it (the numbers are the
         * last digits on file).
         */
        public final FormViewModel fromUser(ProfileUser user, boolean isConnected) {
            FormViewModel form = new FormViewModel();
            form.isConnected = isConnected;
            // This variant fills bankName; accountName and both confirmation fields stay unset.
            form.bankName.getValueObservable().set(user.getBankName());
            form.accountNumber.getValueObservable().set(user.getBankAccountNumberLastDigits());
            form.routingNumber.getValueObservable().set(user.getBankRoutingNumberLastDigits());
            // Overrides the CHECKING default.
            form.accountType.set(user.getBankAccountType());
            return form;
        }
    }
}
