package com.zenrador.fismobile.repository.model.transaction

/**
 * Codes are not contiguous: 12 has no entry, so ordinal never equals intValue - 1 past 11.
 */
enum class TransactionAdjCde(var intValue: Int){
    APPROVED(1),
    INELIGIBLE(2),
    PENDING(3),
    RESOLVEDEMPLOYEEPAY(4),
    RESOLVEDPAYROLLDEDUCTION(5),
    NEW(6),
    DENIED(7),
    UNKNOWN(8),
    RESOLVEDNOREFUND(9),
    INELIGIBLEPARTIALLYOFFSET(10),
    RESOLVEDOFFSETBYMANUALCLAIM(11),
    INSUFFICIENTDOCUMENTATION(13),
    ENTEREDNOTREVIEWED(14),
    REVERSED(15),
    CLAIMREVERSAL(16),
    OVERPAYMENT(17),
    OVERPAYMENTPARTIALLYRESOLVED(18),
    OVERPAYMENTRESOLVED(19),
    NONPOST(20),
    RETURNED(21),
    RESUBMITTED(22);

    companion object {
        /**
         * A code without an entry, such as 12 or the 0 given for a missing code, maps to UNKNOWN.
         */
        fun fromInt(cde: Int)= values().firstOrNull { it.intValue == cde } ?: UNKNOWN
    }
}
