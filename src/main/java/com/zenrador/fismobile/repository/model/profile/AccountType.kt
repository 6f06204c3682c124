/*
 * Maps the API's bank account type code to an enum; fromInt(2) gives SAVINGS, and a null code also
 * gives NONE.
 */
package com.zenrador.fismobile.repository.model.profile

/**
 * Type of a bank account, as the API codes it.
 */
enum class AccountType(val value: Int) {
    NONE(0),
    CHECKING(1),
    SAVINGS(2),
    GENERAL_LEDGER(3);

    companion object {
        /** Unknown codes give NONE. */
        fun fromInt(code: Int?): AccountType = values().firstOrNull { it.value == code } ?: NONE
    }
}
