package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * A beneficiary to add to an account, or (IsNew false) the changed details of the one with this
 * BeneficiaryNumber.
 */
data class ApiAddBeneficiaryRequest(
    @Json(name = "Addr1") val addr1: String?,
    @Json(name = "Addr2") val addr2: String?,
    @Json(name = "ApplicantRelation") val applicantRelation: String?,
    @Json(name = "BeneficiaryName") val beneficiaryName: String?,
    @Json(name = "BeneficiaryTypeCde") val beneficiaryTypeCde: Int?,
    @Json(name = "BeneficiarySsn") val beneficiarySsn: String?,
    @Json(name = "Percentage") val percentage: Int?,
    @Json(name = "BirthDte") val birthDte: String?,
    @Json(name = "City") val city: String?,
    @Json(name = "FlexAcctId") val flexAcctId: String?,
    @Json(name = "IsNew") val deceased: Boolean?,
    @Json(name = "DateChecked") val dateChecked: Date?,
    @Json(name = "BeneficiaryNumber") val dependentId: Int?,
    @Json(name = "State") val state: String?,
    @Json(name = "TpaId") val tpaId: String?,
    @Json(name = "Zip") val zip: String?
)
