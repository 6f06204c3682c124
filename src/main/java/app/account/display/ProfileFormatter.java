package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;
import kotlin.text.StringsKt;

/**
 * Presentation helpers for the profile models: names and labels.
 */
public final class ProfileFormatter {

    /** "First Middle Last" with whitespace collapsed. */
    @NonNull
    public static String profileFullName(@NonNull ProfileUser user) {
        // String concatenation renders a null part as the text "null" rather than dropping it.
        String full = user.getFirstName() + " " + user.getMiddleInitial() + " " + user.getLastName();
        // Collapses the double space left by an empty middle initial, e.g. "Ann  Lee" becomes "Ann
        // Lee"; leading or trailing spaces are kept as one space, not trimmed.
        return full.replaceAll("\\s+", " ");
    }

    /** "First Middle Last" for a dependent, whitespace collapsed. */
    @NonNull
    public static String dependentFullName(@NonNull Dependent d) {
        // Same rule as profileFullName: a null part appears as "null" and runs of whitespace
        // become a single space.
        String full = d.getFirstName() + " " + d.getMiddleInitial() + " " + d.getLastName();
        return full.replaceAll("\\s+", " ");
    }

    /**
     * True unless phone, email and mobile number are all missing.
     */
    public static boolean hasContactInformation(@NonNull ProfileUser user) {
        // Both phone and email must be blank for this to be true.
        boolean noPhoneEitherEmail = StringsKt.isBlank(user.getPhone()) && StringsKt.isBlank(user.getEmail());
        String mobile = user.getMobileNumber();
        // False only when phone, email and mobile are all null or blank; any one present is
        // enough.
        return !(noPhoneEitherEmail && (mobile == null || StringsKt.isBlank(mobile)));
    }

    /** True when phone, email and mobile number are all missing. */
    public static boolean hasMissingContact(@NonNull ProfileUser user) {
        return !hasContactInformation(user);
    }

    /** Display label for the withdrawal account type. */
    @StringRes
    public static int withdrawalAccountLabelRes(@NonNull AccountType accountType) {
        // Each AccountType has its own label; a value not listed here throws below.
        switch (accountType) {
            case CHECKING:
                return R.string.bill_pay_withdrawal_account_checking;
            case SAVINGS:
                return R.string.bill_pay_withdrawal_account_savings;
            case GENERAL_LEDGER:
                return R.string.bill_pay_withdrawal_account_general_ledger;
            case NONE:
                return R.string.bill_pay_withdrawal_account_none;
        }
        throw new UnmatchedEnumException(0);
    }

    /** Display label for a dependent relationship. */
    @StringRes
    public static int relationLabelRes(@NonNull EmployeeRelationEnum relation) {
        // Each relation has its own label; a value not listed here throws below.
        switch (relation) {
            case SPOUSE_OR_COMMON_LAW_SPOUSE:
                return R.string.dependent_relation_spouse_or_common_law_spouse;
            case DOMESTIC_PARTNER:
                return R.string.dependent_relation_domestic_partner;
            case CHILD:
                return R.string.dependent_relation_child;
            case ESTATE:
                return R.string.dependent_relation_estate;
            case OTHER:
                return R.string.dependent_relation_other;
        }
        throw new UnmatchedEnumException(0);
    }

    /** Display label for a gender code; anything but male or female is unspecified. */
    @StringRes
    public static int genderLabelRes(@NonNull GenderEnum gender) {
        // Unlike the other mappings here, this one has a default branch, so new gender values
        // never throw.
        switch (gender) {
            case MALE:
                return R.string.gender_male;
            case FEMALE:
                return R.string.gender_female;
            default:
                return R.string.gender_unspecified;
        }
    }

    /** True when direct deposit is on and the bank account still requires validation. */
    public static boolean needsDirectDepositValidation(@NonNull ProfileUser user) {
        // Both conditions are required; a validation status without direct deposit enabled returns
        // false.
        return user.isDirectDeposit()
                && user.getBankAcctValStatus() == BankAccountValidationStatus.VALIDATION_REQUIRED;
    }

    private ProfileFormatter() {}
}
