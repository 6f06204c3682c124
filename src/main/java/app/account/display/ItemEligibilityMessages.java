/*
 * Holds the fixed eligibility phrases that item message text can be compared against, each phrase
 * listed with its trailing punctuation variants.
 */
package app.account.display;

import androidx.annotation.NonNull;

/**
 * Known item-eligibility message texts.
 */
public final class ItemEligibilityMessages {

    /**
     * Phrases come in groups ordered from ". " through "." and ", " to bare text, and "Item not
     * found, not eligible" comes before "Item not found", so a scan that stops at its first prefix
     * match picks the longest fitting entry.
     */
    @NonNull
    public static final String[] messages = {
            "Eligible Item. ",
            "Eligible Item.",
            "Eligible Item, ",
            "Eligible Item",

            "Eligible OTC Drug. ",
            "Eligible OTC Drug.",
            "Eligible OTC Drug, ",
            "Eligible OTC Drug",

            "Dual Eligible. ",
            "Dual Eligible.",
            "Dual Eligible, ",
            "Dual Eligible",

            "Private Label Item. ",
            "Private Label Item.",
            "Private Label Item, ",
            "Private Label Item",

            "Item not found, not eligible. ",
            "Item not found, not eligible.",
            "Item not found, not eligible, ",
            "Item not found, not eligible",

            "Item found. ",
            "Item found.",
            "Item found, ",
            "Item found",

            "Item not found. ",
            "Item not found.",
            "Item not found, ",
    };

    private ItemEligibilityMessages() {}
}
