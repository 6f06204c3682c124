package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The investment accounts of an investor.
 */
data class SmaInvestmentsInvestorAccounts(
    @Json(name = "Accounts") val accounts: List<SmaInvestmentsInvestorAccount>?
)
