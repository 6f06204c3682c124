/*
 * Maps the integer investment-solution code to an entry.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * Which investment solution an HSA uses.
 */
enum class InvestSolutionState(val code: Int) {
    NONE(0),
    DEVENIR(1),
    DRIVE(2);

    /**
     * Linear scan of the entries: 1 gives DEVENIR, and -1 or 5 give NONE.
     */
    companion object {
        /** Unknown codes give NONE. */
        fun fromInt(code: Int): InvestSolutionState = values().firstOrNull { it.code == code } ?: NONE
    }
}
