/*
 * Carries an HSA contribution the participant submits and maps it one to one into the API request.
 */
package com.zenrador.fismobile.repository.model.contributions

import com.zenrador.fismobile.api.model.ApiContributionForSubmit
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount

/**
 * An HSA contribution to submit from an external bank account.
 */
data class ContributionForSubmit(
    val contributionAmt: Double,
    val grossSourceAmount: Double,
    val contributionDate: String,
    val status: Int,
    val contributionYear: String,
    val flexKey: Long,
    val futureDate: String?,
    val bankAccountInfo: ExternalBankAccountInfo?,
    val extBankAcctKey: Long,
    val tpaId: String?,
    val contributionTypeCde: Int
)

/**
 * The arguments are positional and must follow the API constructor's order. The bank account is
 * converted only when present and is otherwise sent as null.
 */
fun ContributionForSubmit.toApiContributionForSubmit() = ApiContributionForSubmit(
    contributionAmt,
    grossSourceAmount,
    contributionDate,
    status,
    contributionYear,
    flexKey,
    futureDate,
    bankAccountInfo?.toApiExternalBankAccount(),
    extBankAcctKey,
    tpaId,
    contributionTypeCde
)
