/*
 * Builds the field rules used by the forms. Masked numeric fields (card, phone, ZIP) are
 * ValidatedField objects that combine a mask list, a digits regex and an extra check. Text rules
 * are tagged ContainsValueRule objects gathered into FormValidator lists. The profile-form names
 * further down only delegate to these builders.
 */
package app.forms;

import java.util.ArrayList;

public final class FieldValidators {

    // Letters, digits and a small set of punctuation allowed in free-text fields
    public static final kotlin.text.Regex allowedSymbolsRegex = new kotlin.text.Regex("[a-zA-Z0-9\\\\,\\\\.\\-\\\\' &]+");

    /**
     * Generic card rule: 16 digits shown as four blocks of four, with AlwaysTrueValidator as its
     * extra check instead of the Luhn check used below.
     */
    public final static ValidatedField cardRule = new ValidatedField(
            "CARD",
            kotlin.collections.CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"),
            new kotlin.text.Regex("\\d{16}"),
            AlwaysTrueValidator.INSTANCE);

    /**
     * Same mask and 16-digit regex as the generic rule, plus LuhnCardCheck, which also requires a
     * 51–55 or 2221–2720 prefix.
     */
    public final static ValidatedField masterCardRule = new ValidatedField(
            "MASTERCARD",
            kotlin.collections.CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"),
            new kotlin.text.Regex("\\d{16}"),
            LuhnCardCheck.INSTANCE);

    public static final ContainsValueRule upperCaseRule = new ContainsValueRule("AT_LEAST_ONE_UPPERCASE", HasUpperCaseCheck.INSTANCE);
    public static final ContainsValueRule lowerCaseRule = new ContainsValueRule("AT_LEAST_ONE_LOWERCASE", HasLowerCaseCheck.INSTANCE);
    public static final ContainsValueRule digitRule = new ContainsValueRule("AT_LEAST_ONE_DIGIT", HasDigitCheck.INSTANCE);
    public static final ContainsValueRule specialCharRule = new ContainsValueRule("AT_LEAST_ONE_SPECIAL_CHAR", HasSpecialCharCheck.INSTANCE);

    /**
     * Creates a new rule that rejects blank values.
     */
    public static final ContainsValueRule createNotBlankRule() {
        return new ContainsValueRule("NOT_BLANK", NotBlankCheck.INSTANCE);
    }

    /**
     * Each builder fills a new list and passes null as the second FormValidator argument.
     */
    public static final <T> FormValidator<T> notBlankRules() {
        ArrayList<ContainsValueRule> rules = new ArrayList<>();
        rules.add(createNotBlankRule());
        return new FormValidator<>(rules, null);
    }

    public static final <T> FormValidator<T> notBlankAndSymbolsRules() {
        ArrayList<ContainsValueRule> rules = new ArrayList<>();
        rules.add(createNotBlankRule());
        rules.add(new ContainsValueRule("ALLOWED_SYMBOLS_TAG", new NotBlankOrValidPredicate(allowedSymbolsRegex)));
        return new FormValidator<>(rules, null);
    }

    /**
     * Differs from notBlankAndSymbolsRules only by leaving out the NOT_BLANK rule that that list
     * puts first.
     */
    public static final <T> FormValidator<T> symbolsRules() {
        ArrayList<ContainsValueRule> rules = new ArrayList<>();
        rules.add(new ContainsValueRule("ALLOWED_SYMBOLS_TAG", new NotBlankOrValidPredicate(allowedSymbolsRegex)));
        return new FormValidator<>(rules, null);
    }

    // The rule and validators above under the names the profile forms use.
    public static final ContainsValueRule notBlankRule() {
        return createNotBlankRule();
    }

    public static final <T> FormValidator<T> requiredValidator() {
        return notBlankRules();
    }

    public static final <T> FormValidator<T> requiredTextValidator() {
        return notBlankAndSymbolsRules();
    }

    public static final <T> FormValidator<T> optionalTextValidator() {
        return symbolsRules();
    }

    public static final ValidatedField phoneRule() {
        // The regex needs exactly ten digits, which the last mask shows as, for example, (555)
        // 123-4567.
        return new ValidatedField(
                "PHONE",
                kotlin.collections.CollectionsKt.listOf(new String[]{"", "([000]) [000]-[0000]"}),
                new kotlin.text.Regex("\\d{10}"),
                AlwaysTrueValidator.INSTANCE);
    }

    public static final ValidatedField zipRule() {
        // Five or nine digits pass, matching the two masks: 12345, or 123456789 shown as
        // 12345-6789.
        return new ValidatedField(
                "ZIP",
                kotlin.collections.CollectionsKt.listOf(new String[]{"[00000]", "[00000]-[0000]"}),
                new kotlin.text.Regex("\\d{5}|\\d{9}"),
                AlwaysTrueValidator.INSTANCE);
    }
}
