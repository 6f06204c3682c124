/*
 * Maps the API's integer account-status code to a named status.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * Status of an HSA at the bank that holds it.
 */
enum class ProductPartnerAcctStatus(val code: Int) {
    /**
     * Unknown uses -1, outside the API codes 0 to 7, and is also the result for any code with no
     * match.
     */
    Unknown(-1),
    Active(0),
    ClosedAccount(1),
    Dormant(2),
    Escheated(3),
    FrozenPostNoChecks(4),
    FrozenPostNoDebits(5),
    FrozenPostNoTran(6),
    SuspiciousActivity(7);

    /**
     * fromCode scans the entries: 4 gives FrozenPostNoChecks, and 8 gives Unknown.
     */
    companion object {
        /** Unknown codes give Unknown. */
        fun fromCode(code: Int): ProductPartnerAcctStatus = values().firstOrNull { it.code == code } ?: Unknown
    }
}
