package com.zenrador.fismobile.repository.model.accountactivity

/**
 * A status of claim or card transaction.
 * @param code The numeric flex code.
 */
enum class AccountActivityStatus(val code: Int) {
    PAID(1),
    APPROVED(2),
    APPLIED_TO_UP_FRONT_DEDUCTIBLE(3),
    NOT_ELIGIBLE_FOR_REIMBURSEMENT(4),
    /**
     * Declaration order is not code order; INELIGIBLE is 19 but sits between 4 and 5, so never
     * rely on ordinal.
     */
    INELIGIBLE(19),
    ELIGIBLE_FOR_REIMBURSEMENT(5),
    CLAIM_ADJUSTED_REVERSED(6),
    CLAIM_ADJUSTED_OVERPAID(7),
    PARTIALLY_PAID(8),
    PARTIALLY_APPROVED(9),
    PAID_OUT_OF_POCKET(10),
    SUBMITTED_UNDER_REVIEW(11),
    NEEDS_RECEIPT(12),
    DENIED(13),
    /**
     * Code 14 and 18 have no entry and resolve to UNKNOWN.
     */
    INELIGIBLE_PURCHASE_RESOLVED(15),
    INELIGIBLE_PURCHASE(16),
    MATCHED_TO_CARD_TRANSACTION(17),
    UNKNOWN(-1);

    companion object {
        /**
         * Translates a numeric code into a claim status.
         * @param code The claim status code.
         */
        fun fromCode(code: Int?): AccountActivityStatus {
            if (code == null) return UNKNOWN;
            // Any unmatched code, including -1 itself, returns UNKNOWN; lookup is a linear scan
            // over all entries.
            return values().firstOrNull { status -> status.code == code } ?: UNKNOWN
        }
    }
}
