package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiAccountDetailInfo
import com.zenrador.fismobile.api.model.ApiAccountInfo
import com.zenrador.fismobile.api.model.ApiCoveragePeriod
import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiInvestmentAllocation

/**
 * True only for the exact tier code "S"; the match is case-sensitive, and a null tier gives false.
 */
val ApiHSAAccountInfo.IsSingle: Boolean
    get() {
        return hsaCoverageTier == "S"
    }

val ApiAccountDetailInfo.isCRA: Boolean
    get() {
        // Case-insensitive, so "cra" also matches; a null account type gives false.
        return accountType.equals("CRA", true)
    }


fun ApiInvestmentAllocation.toInvestment(): Investment {
    return Investment(
        this.name ?: "",
        this.description ?: "",
        this.marketValue ?: 0.0,
    )
}

/**
 * Missing amounts become 0.0 and a missing flag becomes false, while dates and descriptions stay
 * nullable.
 */
fun ApiCoveragePeriod.toCoveragePeriod(): CoveragePeriodInfo {
    // dispPTD fills two constructor slots, the third and the fifth; disbPTD has no source of its
    // own.
    return CoveragePeriodInfo(
        this.adjustment ?: 0.0,
        this.annualElection ?: 0.0,
        this.dispPTD ?: 0.0,
        this.disbBal ?: 0.0,
        this.dispPTD ?: 0.0,
        this.disbPtdAppliedThisCoveragePeriod ?: 0.0,
        this.disbPtdOtherCoveragePeriods ?: 0.0,
        this.overspent ?: 0.0,
        this.endDate,
        this.startDate,
        this.lifeEventDesc,
        this.customPlanDescription,
        this.showCustomPlanDescriptionInCoveragePeriods ?: false
    )
}

fun ApiExternalBankAccount.toExternalBankAccount(): ExternalBankAccountInfo {
    return ExternalBankAccountInfo(
        this.bankAccountStatusCdeEnumeration,
        this.bankAcctTypeCdeEnumeration,
        this.extBankAcctKey,
        this.bankAccountNumber,
        this.bankRoutingNumber,
        this.bankAcctNickName,
        this.bankAccountName,
        this.dataPartnerId,
        this.confirmDte,
        this.tpaId
    )
}


/**
 * Every null field becomes a neutral default (0, 0.0, "" or false); the last argument is always
 * false.
 */
fun ApiAccountInfo.toAccountInfo(): AccountInfo {
    return AccountInfo(
        this.additionalDeposits ?: 0.0,
        this.balance ?: 0.0,
        this.depFlexAcctStatus ?: 0,
        this.depStatus ?: 0,
        this.empeFlexAcctStatus ?: 0,
        this.empeRelation ?: 0,
        this.firstName ?: "",
        this.flexAcctKey ?: 0,
        this.individualAmount ?: 0.0,
        this.initial ?: "",
        this.isDep ?: false,
        this.lastName ?: "",
        this.payments ?: 0.0,
        this.status ?: 0,
        false
    )
}
