package com.zenrador.fismobile.api.model

/**
 * A container class for the API response contract.
 */
data class SmaInvestmentsInvestor(
    val FlexAcctId: String?,
    val InvestorId: String?
) {
}
