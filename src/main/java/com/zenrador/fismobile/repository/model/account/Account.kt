/*
 * Holds one benefit account's plan dates, balances, status codes, flags and nested summaries as an
 * immutable value, and derives yes/no answers about it: account kind, whether the plan is current,
 * future or prior, and eligibility for bill pay and claims. The date checks use two clocks:
 * isCurrent, isFuture and isPrior compare against the stored serverDate, while the eligibility
 * functions read the device clock through LocalDateTime.now(). The class implements Parcelable by
 * hand. writeToParcel emits every field in one fixed sequence, and the nested Creator must read
 * them back in exactly that sequence.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.repository.model.investor.InvestorAccountSummary
import app.format.endOfDay
import app.format.startOfHour
import app.format.toLocalDateTime as toDateTime
import app.format.toEpochMillis
import java.util.Date
import org.threeten.bp.LocalDateTime

/**
 * All fields are read-only constructor values, so every derived property below is recomputed on
 * each access rather than cached. Only _reassocAccountIds, investorAccountSummary and
 * vestingPercentage have defaults, so every other argument must be supplied.
 */
data class Account constructor(
    val allowManualClaims: Boolean?,
    val flexAccountId: String,
    val flexKey: Long,
    val displayHeader: String,
    val typeOptions: Int,
    val availableBalance: Double,
    val balanceDue: Double,
    val IsEmprPlanMonthlyLimit: Boolean?,
    val spent: Double,
    val accountType: AccountTypeEnum,
    val productPartnerId: String,
    val reassociationAcct: String?,
    val portfolioBalance: Double,
    val payments: Double,
    val isWCABank: Int?,
    val planStartDate: Date?,
    val planEndDate: Date?,
    val planUsageDescription: String?,
    val priority: Int,
    val submitClaimsLastDate: Date?,
    val eligibilityDate: Date?,
    val optInStatus: Boolean,
    val contributionSummary: Map<Int, ContributionByYear>,
    val externalBankAccounts: List<ExternalBankAccountInfo>,
    val employerPerPayPeriodAmt: Double,
    val employeePerPayPeriodAmt: Double,
    val enableAccountDormancy: Boolean,
    val accountTypeStr: String,
    val cardEligible: Boolean,
    val serverDate: LocalDateTime,
    val acctStatusCde: CardholderAccountStatus,
    val isLinkedDTR: Boolean,
    val balance: Double,
    val annualElection: Double,
    val planId: String?,
    val hsaSummary: HSASummary?,
    val fsaSummary: FSASummary?,
    val displayableFields: List<DisplayableField>,
    val externalFunded: Boolean,
    val acctTypeClassDescription: String?,
    val coveragePeriodInfoList: List<CoveragePeriodInfo>,
    val customPlanDescription: String,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean,
    val isHSAAdvanceAccessible: Boolean,
    val isHSAAdvanceEligible: Boolean,
    val hsaAdvance: HsaAdvance,
    val carryoverDetails: CarryoverDetails?,
    val planOptions2: Long,
    val expiringAmountCustomLabel: String?,
    val investmentSolutionState: InvestSolutionState,
    val mccFlags: Long,
    val internalFlexAcctOptions: Long,
    val isAutoPayEnabled: Boolean,
    val isAutoReimbursementEnabled: Boolean,
    val productPartnerAcctStatus: Int,
    val hideCoveragePeriodDetails: Boolean,
    val hidePayrollInfoAndCharts: Boolean,
    val hideDeadlinesChartAndData: Boolean,
    val preauthBalance: Double,
    val _reassocAccountIds: List<String>? = null,
    val investorAccountSummary: InvestorAccountSummary? = null,
    val fenlaRioEligibility: Boolean,
    val fenlaRioOptIn: Boolean,
    val interestPaidPlanToDate: Double,
    val interestApplicable: Boolean,
    val interestEligible: Boolean,
    val vestingPercentage: Float? = null,
    val highYeildEligibleAccountDetails: Boolean,
    val highYeildOptInAccountDetails: Boolean,
    val monthlySpendingLimit: Double,
    val spendingLimitPeriod: IntervalType,
    val accountInfo: List<AccountInfo>
) : Parcelable {
    // An account counts as active when its status is ACTIVE or NEW. For HSA accounts, the partner
    // status code must also map to Active, so an HSA that is ACTIVE but has a non-Active partner
    // code is reported inactive.
    val isActive: Boolean get() = acctStatusCde in arrayOf(CardholderAccountStatus.ACTIVE, CardholderAccountStatus.NEW) && (!isHSA || ProductPartnerAcctStatus.fromCode(productPartnerAcctStatus) == ProductPartnerAcctStatus.Active)
    // This is an exact, case-sensitive match on accountTypeStr, as are isDCA, isHRX and isLPFSA
    // below.
    val isCRA: Boolean get() = accountTypeStr == "CRA"
    val isCommuter: Boolean get() = accountType in arrayOf(AccountTypeEnum.Transit, AccountTypeEnum.Parking)
    // This is false whenever planStartDate or submitClaimsLastDate is null. Otherwise the server
    // time must fall between the rounded start and the rounded claims deadline, inclusive at both
    // ends. For example, with the server at mid-June, a start in January and a deadline in
    // December, the result is true. With the same dates and the server in the following February,
    // isPrior becomes true instead.
    val isCurrent: Boolean get() = serverDate.toEpochMillis().let { serverMillis -> planStartDate?.let { startDate -> submitClaimsLastDate?.let { lastDate -> lastDate.toDateTime().endOfDay().toEpochMillis() >= serverMillis && startDate.toDateTime().startOfHour().toEpochMillis() <= serverMillis } } ?: false }
    val isDCA: Boolean get() = accountTypeStr == "DCA"
    val isDeductible: Boolean get() = accountType == AccountTypeEnum.Deductible
    // Dormancy applies only to non-HSA, non-VEBA accounts. For those, it simply mirrors the
    // enableAccountDormancy flag.
    val isDormant: Boolean get() = !isHSA && !isVEBA && enableAccountDormancy
    // A null hsaSummary or a null trustAcctNum falls back to an empty string, so either case
    // yields false, as does a whitespace-only number.
    val hasDevenir: Boolean get() = !(hsaSummary?.trustAcctNum ?: "").isBlank()
    val hasInvestorAccountSummary: Boolean get() = isDrive && investorAccountSummary != null
    // isInvestmentAvailable is always true in the DRIVE state, so this reduces to an HSA whose
    // investment state is DRIVE.
    val isDrive: Boolean get() = isHSA && isInvestmentAvailable && investmentSolutionState == InvestSolutionState.DRIVE
    val accountInfoList: List<AccountInfo> get() = accountInfo

    // Only HSA accounts can qualify; every other account type returns false.
    fun isEligibleForBillPay(): Boolean =
        when {
            isHSA -> {
                // A null isWCABank passes, because null != 0. planStartDateMoment is the later of
                // the rounded start and now plus one year, so comparing it to now plus one year
                // passes only when the plan start is not after that point, or is null. The second
                // test requires the claims deadline to last at least through tomorrow's end of
                // day. A null deadline falls back to twenty years ahead and always passes.
                isWCABank != 0 && LocalDateTime.now().let { today -> planStartDateMoment <= today.plusYears(1L).startOfHour() && LocalDateTime.now().plusDays(1L).endOfDay() <= planEndDateMoment }
            }
            else -> false
        }

    // The branches are checked in order, and the first match decides.
    fun isEligibleForClaimSubmission(): Boolean =
        when {
            isHSA -> false
            // This rejects the account once the rounded claims deadline is before the rounded
            // current time. A null deadline skips this branch.
            submitClaimsLastDate.takeIf { it != null }?.toDateTime()?.endOfDay()?.isBefore(LocalDateTime.now().startOfHour()) == true -> false
            // Reaching this branch means the account is not an HSA, so it is either a VEBA or has
            // an empty productPartnerId. Only a VEBA with a partner id depends on optInStatus.
            productPartnerId.isEmpty() || optInStatus -> true
            else -> false
        }

    val isFSA: Boolean get() = accountType == AccountTypeEnum.FSA
    // This is true when the rounded plan start is later than the server time. A null start always
    // gives false.
    val isFuture: Boolean get() = serverDate.toEpochMillis().let { serverMillis -> (planStartDate)?.let { startDate -> startDate.toDateTime().startOfHour().toEpochMillis() > serverMillis } ?: false }
    val isHRX: Boolean get() = accountTypeStr == "HRX"
    // An account is treated as an HSA when it is not a VEBA and has any non-empty partner id. Most
    // eligibility checks branch on this.
    val isHSA: Boolean get() = !isVEBA && productPartnerId.length > 0
    val isHighYeildEligibleAccountDetails: Boolean get() = highYeildEligibleAccountDetails
    val isHighYeildOptInAccountDetails: Boolean get() = highYeildOptInAccountDetails
    val isInterestDetails: Boolean get() = interestApplicable
    val isIntervalTypeMonth: Boolean get() = spendingLimitPeriod == IntervalType.Month
    val isIntervalTypeNone: Boolean get() = spendingLimitPeriod == IntervalType.None
    val isIntervalTypeQuarter: Boolean get() = spendingLimitPeriod == IntervalType.Quarter
    val isIntervalTypeYear: Boolean get() = spendingLimitPeriod == IntervalType.Year
    // For DEVENIR, availability depends on a strictly positive portfolioBalance, so a zero balance
    // gives false. Any state other than DEVENIR or DRIVE gives false.
    val isInvestmentAvailable: Boolean get() =
        when (investmentSolutionState) {
            InvestSolutionState.DEVENIR -> portfolioBalance > 0.0
            InvestSolutionState.DRIVE -> true
            else -> false
        }

    val isLPFSA: Boolean get() = accountTypeStr == "LPFSA"
    // This uses the same endOfDay comparison as isCurrent, but reversed, so isPrior and isCurrent
    // are never both true. A null deadline gives false.
    val isPrior: Boolean get() = serverDate.toEpochMillis().let { serverMillis -> (submitClaimsLastDate)?.let { date -> date.toDateTime().endOfDay().toEpochMillis() < serverMillis } ?: false }
    val isVEBA: Boolean get() = accountType == AccountTypeEnum.VEBA
    // Permanently inactive accounts and linked-DTR accounts are excluded. Any other status passes,
    // including inactive states other than PERM_INACTIVE.
    val isValid: Boolean get() = acctStatusCde != CardholderAccountStatus.PERM_INACTIVE && !isLinkedDTR

    // The later of the plan start date and a reference date derived from the current time
    private val planStartDateMoment: LocalDateTime get() {
        // The reference point is one year from the device clock, rounded with startOfHour.
        val startOfHour = LocalDateTime.now().let { today -> today.plusYears(1L).startOfHour() }
        // isAfter is strict, so when both rounded values are equal the start date's value is
        // returned, which is the same moment. A null planStartDate yields the reference point
        // itself.
        return planStartDate?.let { startDate -> startOfHour.takeIf { acc -> acc.isAfter(startDate.toDateTime().startOfHour()) } ?: startDate.toDateTime().startOfHour() } ?: startOfHour
    }

    // The claims deadline, falling back to a reference date derived from the current time
    private val planEndDateMoment: LocalDateTime get() {
        // The fallback is twenty years past today's end of day, far enough ahead that a missing
        // deadline never fails the bill-pay end check.
        val endOfDay = LocalDateTime.now().endOfDay().let { today -> today.plusYears(20L) }
        return submitClaimsLastDate?.toDateTime()?.endOfDay() ?: endOfDay
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here must be matched by a read at the same position in Creator.createFromParcel.
    // Inserting, removing or reordering a field on only one side shifts all later reads and
    // corrupts or crashes unparcelling. The flags argument i is passed through unchanged to the
    // nested writeToParcel calls.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A nullable primitive is encoded as a presence marker, 1 followed by the value, or a lone
        // 0 for null. The reader checks the marker before reading the value.
        allowManualClaims?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(flexAccountId)
        parcel.writeLong(flexKey)
        parcel.writeString(displayHeader)
        parcel.writeInt(typeOptions)
        parcel.writeDouble(availableBalance)
        parcel.writeDouble(balanceDue)
        IsEmprPlanMonthlyLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeDouble(spent)
        // Enums travel by name and are restored with valueOf. Renaming a constant, or receiving a
        // name the reader does not know, makes valueOf throw.
        parcel.writeString(accountType.name)
        parcel.writeString(productPartnerId)
        parcel.writeString(reassociationAcct)
        parcel.writeDouble(portfolioBalance)
        parcel.writeDouble(payments)
        isWCABank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // These Dates may be null, and writeSerializable accepts null. The reader casts the result
        // back to Date?.
        parcel.writeSerializable(planStartDate)
        parcel.writeSerializable(planEndDate)
        parcel.writeString(planUsageDescription)
        parcel.writeInt(priority)
        parcel.writeSerializable(submitClaimsLastDate)
        parcel.writeSerializable(eligibilityDate)
        parcel.writeInt(if (optInStatus) 1 else 0)

        // The map is written as its size followed by key/value pairs. The reader rebuilds it with
        // toMap, and keys are unique because they come from a map.
        parcel.writeInt(this.contributionSummary.size)
        contributionSummary.forEach { (key, value) ->
            parcel.writeInt(key)
            value.writeToParcel(parcel, i)
        }

        parcel.writeInt(this.externalBankAccounts.size)
        externalBankAccounts.forEach { eb ->
            eb.writeToParcel(parcel, i)
        }

        parcel.writeDouble(employerPerPayPeriodAmt)
        parcel.writeDouble(employeePerPayPeriodAmt)
        parcel.writeInt(if (enableAccountDormancy) 1 else 0)
        parcel.writeString(accountTypeStr)
        parcel.writeInt(if (cardEligible) 1 else 0)
        parcel.writeSerializable(serverDate)
        parcel.writeString(acctStatusCde.name)
        parcel.writeInt(if (isLinkedDTR) 1 else 0)
        parcel.writeDouble(balance)
        parcel.writeDouble(annualElection)
        parcel.writeString(planId)
        hsaSummary?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, i)
        } ?: parcel.writeInt(0)
        fsaSummary?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, i)
        } ?: parcel.writeInt(0)

        parcel.writeInt(this.displayableFields.size)
        displayableFields.forEach { df ->
            df.writeToParcel(parcel, i)
        }

        parcel.writeInt(if (externalFunded) 1 else 0)
        parcel.writeString(acctTypeClassDescription)

        parcel.writeInt(coveragePeriodInfoList.size)
        coveragePeriodInfoList.forEach { cp ->
            cp.writeToParcel(parcel, i)
        }
        parcel.writeString(customPlanDescription)
        parcel.writeInt(if (showCustomPlanDescriptionInCoveragePeriods) 1 else 0)
        parcel.writeInt(if (isHSAAdvanceAccessible) 1 else 0)
        parcel.writeInt(if (isHSAAdvanceEligible) 1 else 0)
        // hsaAdvance is non-nullable, so it is written without a presence marker, and the reader
        // parses it unconditionally.
        hsaAdvance.writeToParcel(parcel, i)
        carryoverDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, i)
        } ?: parcel.writeInt(0)
        parcel.writeLong(planOptions2)
        parcel.writeString(expiringAmountCustomLabel)
        parcel.writeString(investmentSolutionState.name)
        parcel.writeLong(mccFlags)
        parcel.writeLong(internalFlexAcctOptions)
        parcel.writeInt(if (isAutoPayEnabled) 1 else 0)
        parcel.writeInt(if (isAutoReimbursementEnabled) 1 else 0)
        parcel.writeInt(productPartnerAcctStatus)
        parcel.writeInt(if (hideCoveragePeriodDetails) 1 else 0)
        parcel.writeInt(if (hidePayrollInfoAndCharts) 1 else 0)
        parcel.writeInt(if (hideDeadlinesChartAndData) 1 else 0)
        parcel.writeDouble(preauthBalance)
        // writeStringList handles a null list. The matching createStringArrayList then restores
        // null rather than an empty list.
        parcel.writeStringList(_reassocAccountIds)
        investorAccountSummary?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, i)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (fenlaRioEligibility) 1 else 0)
        parcel.writeInt(if (fenlaRioOptIn) 1 else 0)
        parcel.writeDouble(interestPaidPlanToDate)
        parcel.writeInt(if (interestApplicable) 1 else 0)
        parcel.writeInt(if (interestEligible) 1 else 0)
        // The marker-then-value pattern is used here with a Float, read back with readFloat.
        vestingPercentage?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (highYeildEligibleAccountDetails) 1 else 0)
        parcel.writeInt(if (highYeildOptInAccountDetails) 1 else 0)
        parcel.writeDouble(monthlySpendingLimit)
        parcel.writeString(spendingLimitPeriod.name)
        // accountInfo is written last, as a count followed by each element, so any new field must
        // be appended on both sides.
        parcel.writeInt(accountInfo.size)
        accountInfo.forEach { ai ->
            ai.writeToParcel(parcel, i)
        }
    }

    // The reader mirrors writeToParcel field for field. Non-null String fields are forced with !!,
    // so a null in those positions throws instead of producing a partial Account.
    class Creator : Parcelable.Creator<Account> {

        override fun createFromParcel(parcel: Parcel): Account {
            // Named arguments are evaluated in source order, which keeps the reads aligned with
            // the writes. In marker expressions, the marker read happens before the value read.
            // Each (0..<count) range reads the count once and then one element per index, so a
            // count of 0 reads nothing further. serverDate is cast to a non-null LocalDateTime, so
            // a null in that position throws.
            return Account(
                allowManualClaims = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                flexAccountId = parcel.readString()!!,
                flexKey = parcel.readLong(),
                displayHeader = parcel.readString()!!,
                typeOptions = parcel.readInt(),
                availableBalance = parcel.readDouble(),
                balanceDue = parcel.readDouble(),
                IsEmprPlanMonthlyLimit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                spent = parcel.readDouble(),
                accountType = AccountTypeEnum.valueOf(parcel.readString()!!),
                productPartnerId = parcel.readString()!!,
                reassociationAcct = parcel.readString(),
                portfolioBalance = parcel.readDouble(),
                payments = parcel.readDouble(),
                isWCABank = if (parcel.readInt() == 0) null else parcel.readInt(),
                planStartDate = parcel.readSerializable() as Date?,
                planEndDate = parcel.readSerializable() as Date?,
                planUsageDescription = parcel.readString(),
                priority = parcel.readInt(),
                submitClaimsLastDate = parcel.readSerializable() as Date?,
                eligibilityDate = parcel.readSerializable() as Date?,
                optInStatus = parcel.readInt() != 0,
                contributionSummary = (0..<parcel.readInt()).map { parcel.readInt() to ContributionByYear.CREATOR.createFromParcel(parcel) }.toMap(),
                externalBankAccounts = (0..<parcel.readInt()).map { ExternalBankAccountInfo.CREATOR.createFromParcel(parcel) },
                employerPerPayPeriodAmt = parcel.readDouble(),
                employeePerPayPeriodAmt = parcel.readDouble(),
                enableAccountDormancy = parcel.readInt() != 0,
                accountTypeStr = parcel.readString()!!,
                cardEligible = parcel.readInt() != 0,
                serverDate = parcel.readSerializable() as LocalDateTime,
                acctStatusCde = CardholderAccountStatus.valueOf(parcel.readString()!!),
                isLinkedDTR = parcel.readInt() != 0,
                balance = parcel.readDouble(),
                annualElection = parcel.readDouble(),
                planId = parcel.readString(),
                hsaSummary = if (parcel.readInt() == 0) null else HSASummary.CREATOR.createFromParcel(parcel),
                fsaSummary = if (parcel.readInt() == 0) null else FSASummary.CREATOR.createFromParcel(parcel),
                displayableFields = (0..<parcel.readInt()).map { DisplayableField.CREATOR.createFromParcel(parcel) },
                externalFunded = parcel.readInt() != 0,
                acctTypeClassDescription = parcel.readString(),
                coveragePeriodInfoList = (0..<parcel.readInt()).map { CoveragePeriodInfo.CREATOR.createFromParcel(parcel) },
                customPlanDescription = parcel.readString()!!,
                showCustomPlanDescriptionInCoveragePeriods = parcel.readInt() != 0,
                isHSAAdvanceAccessible = parcel.readInt() != 0,
                isHSAAdvanceEligible = parcel.readInt() != 0,
                hsaAdvance = HsaAdvance.CREATOR.createFromParcel(parcel),
                carryoverDetails = if (parcel.readInt() == 0) null else CarryoverDetails.CREATOR.createFromParcel(parcel),
                planOptions2 = parcel.readLong(),
                expiringAmountCustomLabel = parcel.readString(),
                investmentSolutionState = InvestSolutionState.valueOf(parcel.readString()!!),
                mccFlags = parcel.readLong(),
                internalFlexAcctOptions = parcel.readLong(),
                isAutoPayEnabled = parcel.readInt() != 0,
                isAutoReimbursementEnabled = parcel.readInt() != 0,
                productPartnerAcctStatus = parcel.readInt(),
                hideCoveragePeriodDetails = parcel.readInt() != 0,
                hidePayrollInfoAndCharts = parcel.readInt() != 0,
                hideDeadlinesChartAndData = parcel.readInt() != 0,
                preauthBalance = parcel.readDouble(),
                _reassocAccountIds = parcel.createStringArrayList(),
                investorAccountSummary = if (parcel.readInt() == 0) null else InvestorAccountSummary.CREATOR.createFromParcel(parcel),
                fenlaRioEligibility = parcel.readInt() != 0,
                fenlaRioOptIn = parcel.readInt() != 0,
                interestPaidPlanToDate = parcel.readDouble(),
                interestApplicable = parcel.readInt() != 0,
                interestEligible = parcel.readInt() != 0,
                vestingPercentage = if (parcel.readInt() == 0) null else parcel.readFloat(),
                highYeildEligibleAccountDetails = parcel.readInt() != 0,
                highYeildOptInAccountDetails = parcel.readInt() != 0,
                monthlySpendingLimit = parcel.readDouble(),
                spendingLimitPeriod = IntervalType.valueOf(parcel.readString()!!),
                accountInfo = (0..<parcel.readInt()).map { AccountInfo.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Parcelable creators must supply typed arrays. The elements here start as null and are
         * filled in by the caller.
         */
        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
