package com.zenrador.fismobile.repository.model.accountactivity

/**
 * A type of account activities.
 * @param code The numeric flex code.
 */
enum class AccountActivityItemType(val code: Int) {
    /**
     * Codes are not contiguous: 6 and 11 have no entry, and -1 marks UNKNOWN.
     */
    FX_CLAIM(1),
    CARD_TRANSACTION(2),
    MANUAL_CLAIM(3),
    MEMBER_EXPENSE(4),
    TC_CLAIM(5),
    MEMBER_CLAIM(7),
    DEPOSIT(8),
    HSA_TRANSACTION(9),
    HSA_BILLPAY(10),
    EARNINGS(12),
    INTEREST(13),
    FORFEITURE(14),
    REFUND(15),
    UNKNOWN(-1);

    /**
     * Only these four types count as claims; card transactions, deposits and the HSA types do not.
     */
    fun isClaim() = this == FX_CLAIM || this == MANUAL_CLAIM || this == TC_CLAIM || this == MEMBER_CLAIM

    companion object {
        /**
         * Translates a numeric code into an account activity type.
         * @param code The account activity type code.
         */
        fun fromCode(code: Int?): AccountActivityItemType {
            if (code == null) return UNKNOWN;
            // A code with no matching entry, such as 6, maps to UNKNOWN instead of throwing.
            return values().firstOrNull { status -> status.code == code } ?: UNKNOWN
        }
    }
}
