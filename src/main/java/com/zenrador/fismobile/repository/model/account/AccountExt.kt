/*
 * Extension functions turn nullable API response models into repository account models and answer
 * two yes/no questions about account codes. The investment, coverage period and account converters
 * replace a missing number with 0 or 0.0, missing text with an empty string and a missing flag
 * with false. Each function is a single constructor call or comparison with no shared state, so
 * they can be called in any order.
 */
package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiAccountDetailInfo
import com.zenrador.fismobile.api.model.ApiAccountInfo
import com.zenrador.fismobile.api.model.ApiCoveragePeriod
import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiInvestmentAllocation

val ApiHSAAccountInfo.isSingle: Boolean
    get() {
        // This is an exact, case-sensitive match, so a tier of "s" gives false.
        return hsaCoverageTier == "S"
    }

fun ApiAccountDetailInfo.isCRA(): Boolean
    {
        // The comparison ignores case, so "cra" and "Cra" also count, unlike the exact match in
        // isSingle.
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
 * Amounts default to 0.0 and the flag to false, but the dates and descriptions pass through
 * without defaults.
 */
fun ApiCoveragePeriod.toCoveragePeriod(): CoveragePeriodInfo {
    return CoveragePeriodInfo(
        this.Adjustment ?: 0.0,
        this.AnnualElection ?: 0.0,
        this.DispPTD ?: 0.0,
        this.DisbBal ?: 0.0,
        this.DispPTD ?: 0.0,
        this.DisbPtdAppliedThisCoveragePeriod ?: 0.0,
        this.DisbPtdOtherCoveragePeriods ?: 0.0,
        this.Overspent ?: 0.0,
        this.EndDate,
        this.StartDate,
        this.LifeEventDesc,
        this.CustomPlanDescription,
        this.ShowCustomPlanDescriptionInCoveragePeriods ?: false
    )
}

fun ApiExternalBankAccount.toExternalBankAccount(): ExternalBankAccountInfo {
    // No defaults are applied here; every value is handed over as received from the API model.
    return ExternalBankAccountInfo(
        this.BankAccountStatusCdeEnumeration,
        this.BankAcctTypeCdeEnumeration,
        this.ExtBankAcctKey,
        this.BankAccountNumber,
        this.BankRoutingNumber,
        this.BankAcctNickName,
        this.BankAccountName,
        this.DataPartnerId,
        this.ConfirmDte,
        this.TpaId
    )
}


fun ApiAccountInfo.toAccountInfo(): AccountInfo {
    return AccountInfo(
        this.AdditionalDeposits ?: 0.0,
        this.Balance ?: 0.0,
        this.DepFlexAcctStatus ?: 0,
        this.DepStatus ?: 0,
        this.EmpeFlexAcctStatus ?: 0,
        this.EmpeRelation ?: 0,
        this.FirstName ?: "",
        this.FlexAcctKey ?: 0,
        this.IndividualAmount ?: 0.0,
        this.Initial ?: "",
        this.IsDep ?: false,
        this.LastName ?: "",
        this.Payments ?: 0.0,
        this.Status ?: 0,
        false
    )
}
