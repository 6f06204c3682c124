package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * Plan details of an account as the account details endpoint sends them.
 */
data class ApiAccountDetailInfo(
    @Json(name = "AccountType") val accountType: String?,
    @Json(name = "PlanUsageDescription") val planUsageDescription: String?,
    @Json(name = "DPAccAllowManualClaims") val dPAccAllowManualClaims: Boolean?,
    @Json(name = "BalanceDue") val balanceDue: Double?,
    @Json(name = "IsEmprPlanMonthlyLimit") val isEmprPlanMonthlyLimit: Boolean?,
    @Json(name = "Spent") val spent: Double?,
    @Json(name = "EligDte") val eligDte: Date?,
    @Json(name = "SpendingLastDate") val spendingLastDate: Date?,
    @Json(name = "SubmitClaimsLastDate") val submitClaimsLastDate: Date?,
    @Json(name = "PlanMccFlags") val planMccFlags: Long?,
    @Json(name = "PlanExtOptions") val planExtOptions: Long?,
    @Json(name = "MccFlags") val mccFlags: Long?,
    @Json(name = "InternalFlexAcctOptions") val internalFlexAcctOptions: Long?,
    @Json(name = "CoveragePeriodInfo") val coveragePeriodInfo: List<ApiCoveragePeriod>?,
    @Json(name = "ShowCustomPlanDescriptionInCoveragePeriods") val showCustomPlanDescriptionInCoveragePeriods: Boolean?,
    @Json(name = "AccountInfo") val accountInfo: List<ApiAccountInfo>?,
    @Json(name = "AccountPayRollInfo") val accountPayRollInfo: ApiAccountPayRollInfo?,
    @Json(name = "RolloverInLabel") val rolloverInLabel: String?,
    @Json(name = "RolloverOutLabel") val rolloverOutLabel: String?,
    @Json(name = "RolloverInAmt") val rolloverInAmt: Double?,
    @Json(name = "RolloverOutAmt") val rolloverOutAmt: Double?,
    @Json(name = "HsaAdvAccessibilityFlag") val hsaAdvAccessibilityFlag: Boolean?,
    @Json(name = "HsaAdvEligibility") val hsaAdvEligibility: Boolean?,
    @Json(name = "HsaAdvTotalDisbursableBal") val hsaAdvTotalDisbursableBal: Double?,
    @Json(name = "HsaAdvInitialAmt") val hsaAdvInitialAmt: Double?,
    @Json(name = "HsaAdvDepositOffsetYtd") val hsaAdvDepositOffsetYtd: Double?,
    @Json(name = "HsaAdvUsedYtd") val hsaAdvUsedYtd: Double?,
    @Json(name = "HsaAdvAvailBal") val hsaAdvAvailBal: Double?,
    @Json(name = "HsaAdvRecoveredYtd") val hsaAdvRecoveredYtd: Double?,
    @Json(name = "HsaAdvOutstandingBal") val hsaAdvOutstandingBal: Double?,
    @Json(name = "PriorYearHsaAdvInitialAmt") val priorYearHsaAdvInitialAmt: Double?,
    @Json(name = "PriorYearHsaAdvDepositOffsetYtd") val priorYearHsaAdvDepositOffsetYtd: Double?,
    @Json(name = "PriorYearHsaAdvUsedYtd") val priorYearHsaAdvUsedYtd: Double?,
    @Json(name = "PriorYearHsaAdvAvailBal") val priorYearHsaAdvAvailBal: Double?,
    @Json(name = "PriorYearHsaAdvRecoveredYtd") val priorYearHsaAdvRecoveredYtd: Double?,
    @Json(name = "PriorYearHsaAdvOutstandingBal") val priorYearHsaAdvOutstandingBal: Double?,
    @Json(name = "FutureYearHsaAdvInitialAmt") val futureYearHsaAdvInitialAmt: Double?,
    @Json(name = "InterestApplicable") val interestApplicable: Boolean?,
    @Json(name = "InterestEligible") val interestEligible: Boolean?,
    @Json(name = "VestingPercentage") val vestingPercentage: Float?,
    @Json(name = "FenlaRioEligibility") val fenlaRioEligibility: Boolean?,
    @Json(name = "FenlaRioOptIn") val fenlaRioOptIn: Boolean?,
    @Json(name = "MonthlySpendingLimit") val monthlySpendingLimit: Double?
)
