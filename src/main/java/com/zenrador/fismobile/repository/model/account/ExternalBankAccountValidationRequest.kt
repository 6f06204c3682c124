/*
 * Carries the three amounts entered for validating an external bank account, with the partner,
 * token and TPA identifiers, and maps them to the API request.
 */
package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest

/**
 * The three test amounts the participant read on the bank statement to validate an account.
 */
data class ExternalBankAccountValidationRequest(
    val deductibleAmount: Double,
    val contributionAmount: Double,
    val limitAmount: Double,
    val dataPartnerId: String,
    val externalTok: Int,
    val tpaId: String
)

/**
 * Fields are passed positionally in declaration order. The three amounts are all Double, so their
 * order must match the API request's constructor or the values would be swapped without a compile
 * error.
 */
fun ExternalBankAccountValidationRequest.toApiExternalBankAccountValidationRequest() =
    ApiExternalBankAccountValidationRequest(
        deductibleAmount,
        contributionAmount,
        limitAmount,
        dataPartnerId,
        externalTok,
        tpaId
    )
