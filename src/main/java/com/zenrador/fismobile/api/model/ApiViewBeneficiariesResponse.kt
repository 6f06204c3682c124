/*
 * Holds one beneficiary record as returned by the service, with every field nullable so that
 * absent values arrive as null.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * BirthDte stays a raw String, while LastUpdateDte is parsed into a java.util.Date.
 */
data class ApiViewBeneficiariesResponse(
        val Addr1: String?,
        val Addr2: String?,
        val ApplicantRelation: String?,
        val BeneficiaryName: String?,
        val BeneficiaryNumber: Int?,
        val BeneficiarySsn: String?,
        val BeneficiaryTypeCde: Int?,
        val BirthDte: String?,
        val City: String?,
        val FlexAcctId: String?,
        val IsNew: Boolean?,
        val LastUpdateDte: Date?,
        val Percentage: Int?,
        val State: String?,
        val TpaId: String?,

        val Zip: String?)
