package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * An account of the participant as the accounts summary endpoint sends it.
 */
data class ApiAccount(
    @Json(name = "FlexAcctId") val flexAcctId: String?,
    @Json(name = "FlexAcctKey") val flexAccountKey: Long?,
    @Json(name = "SourceFlexAcctKey") val sourceFlexAcctKey: Long?,
    @Json(name = "AccountDisplayHeader") val accountDisplayHeader: String?,
    @Json(name = "AccountTypeOptions") val accountTypeOptions: Int?,
    @Json(name = "AcctTypeClassCde") val acctTypeClassCde: Int?,
    @Json(name = "AccountType") val accountType: String?,
    @Json(name = "AcctTypeClassDescription") val acctTypeClassDescription: String?,
    @Json(name = "ProductPartnerId") val productPartnerId: String?,
    @Json(name = "ProductPartnerAcctStatus") val productPartnerAcctStatus: Int?,
    @Json(name = "ReassociationAcctNum") val reassociationAcctNum: String?,
    @Json(name = "PlanId") val planId: String?,
    @Json(name = "PlanStartDate") val planStartDate: Date?,
    @Json(name = "PlanEndDate") val planEndDate: Date?,
    @Json(name = "GracePeriodEndDte") val gracePeriodEndDte: Date?,
    @Json(name = "SubmitClaimsLastDate") val submitClaimsLastDate: Date?,
    @Json(name = "Priority") val priority: Int?,
    @Json(name = "AnnualElection") val annualElection: Double?,
    @Json(name = "Balance") val balance: Double?,
    @Json(name = "AvailBalance") val availBalance: Double?,
    @Json(name = "Payments") val payments: Double?,
    @Json(name = "PortfolioBalance") val portfolioBalance: Double?,
    @Json(name = "PreauthBalance") val preauthBalance: Double?,
    @Json(name = "TotalContributions") val totalContributions: Double?,
    @Json(name = "AdditionalDeposits") val additionalDeposits: Double?,
    @Json(name = "ExpiringAmount") val expiringAmount: Double?,
    @Json(name = "GracePeriodCarryoverBalance") val gracePeriodCarryoverBalance: Double?,
    @Json(name = "CarryoverAmountCustomLabel") val carryoverAmountCustomLabel: String?,
    @Json(name = "CarryoverPeriodCustomMessage") val carryoverPeriodCustomMessage: String?,
    @Json(name = "ExpiringAmountCustomLabel") val expiringAmountCustomLabel: String?,
    @Json(name = "CustomPlanDescription") val customPlanDescription: String?,
    @Json(name = "IsWCABank") val isWCABank: Int?,
    @Json(name = "OptInStatus") val optInStatus: Boolean?,
    @Json(name = "EnableAccountDormancy") val enableAccountDormancy: Boolean?,
    @Json(name = "CardEligible") val cardEligible: Boolean?,
    @Json(name = "AcctStatusCde") val acctStatusCde: Int?,
    @Json(name = "IsLinkedDTR") val isLinkedDTR: Boolean?,
    @Json(name = "ExternalFunded") val externalFunded: Boolean?,
    @Json(name = "PlanOptions2") val planOptions2: Long?,
    @Json(name = "SpendingLimitPeriod") val spendingLimitPeriod: Int?,
    @Json(name = "HideCoveragePeriodDetails") val hideCoveragePeriodDetails: Boolean?,
    @Json(name = "HidePayrollInfoAndCharts") val hidePayrollInfoAndCharts: Boolean?,
    @Json(name = "HideDeadlinesChartAndData") val hideDeadlinesChartAndData: Boolean?,
    @Json(name = "FenlaRioEligibility") val fenlaRioEligibility: Boolean?,
    @Json(name = "FenlaRioOptIn") val fenlaRioOptIn: Boolean?,
    @Json(name = "InterestPaidPlanToDate") val interestPaidPlanToDate: Double?,
    @Json(name = "ExternalBankAccounts") val externalBankAccounts: List<ApiExternalBankAccount>?,
    @Json(name = "DisplayableFields") val displayableFields: List<ApiDisplayableField> = emptyList(),
    @Json(name = "AccountDetailInfo") val accountDetailInfo: ApiAccountDetailInfo?
)
