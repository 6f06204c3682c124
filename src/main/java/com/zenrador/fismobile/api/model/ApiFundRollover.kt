/*
 * Holds a coverage tier's fund rollover rule with primary and secondary amounts and rates; any
 * field may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiFundRollover(
    val CoverageTierID: String?,
    val CoverageTierKey: Long?,
    val FundRolloverRule: Int?,
    val PrimaryFundRolloverAmount: Double?,
    val PrimaryFundRolloverRate: Int?,
    val SecondaryFundRolloverAmount: Double?,
    val SecondaryFundRolloverRate: Int?,
)
