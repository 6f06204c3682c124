package app.format;

/**
 * Chooses how SignedCurrencyFormat marks negative amounts.
 */
public enum SignType {
    /**
     * Prefix negative numbers with a minus sign
     */
    SIGNED,

    /**
     * Use parentheses for the sign of negative numbers
     */
    SIGNED_PARENTHESES
}
