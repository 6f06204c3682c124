/*
 * CURRENT_YEAR sends 1 and PREVIOUS_YEAR sends 2 as the contribution type code.
 */
package com.zenrador.fismobile.repository.model.contributions

/**
 * The tax year an HSA contribution counts for; value is the contribution type code the API takes.
 */
enum class PendingContributionYearEnumeration(val value: Int) {
    CURRENT_YEAR(1),
    PREVIOUS_YEAR(2)
}
