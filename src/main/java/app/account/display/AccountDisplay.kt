/*
 * Extension functions that turn an Account into the balances, labels, colors and chart visibility
 * shown on account screens, plus string resources for the account filter tabs. Three balance slots
 * (primary, secondary, allocation) are each picked by a when over the HSA, HSA advance, VEBA,
 * dormant and commuter flags. getBalancePair pairs the secondary value with either the primary or
 * the allocation value. Labels supplied by the plan come from getFieldLabel, which goes through
 * findDisplayableField to match a name directly or through the DisplayableFields entry that lists
 * it as an alternative name.
 */
package app.account.display

import app.calendar.CalendarService
import kotlin.math.roundToInt
import utils.isFlagSet as has
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.BalanceInfo
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.PlanOptions2Flags
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.tds.fismobile.R
import java.math.BigDecimal
import kotlin.math.abs

/**
 * True when the secondary or the allocation slot has a value; the primary slot is left out because
 * getPrimaryBalanceInfo never returns null.
 */
@get:JvmName("hasAnyBalanceInfo")
val Account.hasAnyBalanceInfo: Boolean
    get() = getSecondaryBalanceInfo() != null
            || getAllocationBalanceInfo() != null

// The balance shown as the account's current one: its main balance.
fun Account.getCurrentBalanceInfo(): BalanceInfo = getPrimaryBalanceInfo()

// Main balance of the account; HSA and VEBA accounts label it as available cash.
fun Account.getPrimaryBalanceInfo(): BalanceInfo {
    return when {
        // With HSA advance access the total is the balance plus the advance's available amount,
        // e.g. 500 plus 200 shows 700.
        isHSA && isHSAAdvanceAccessible -> {
            BalanceInfo(balance + this.hsaAdvance.current.available, R.string.accounts_total_balance)
        }
        // Checked after the advance case, so a dormant HSA with advance access still gets the
        // total.
        isDormant -> {
            BalanceInfo(balance, R.string.accounts_dormant_balance)
        }
        else -> {
            // Only this branch passes the plan's label for the Balance field; it is null when no
            // matching field exists.
            BalanceInfo(balance, R.string.accounts_current_balance, getFieldLabel(DisplayableFields.Balance.apiDfName))
        }
    }.let { balanceInfo ->
        if (isHSA || isVEBA) {
            val ctx = SmartHsaApplication.instance.resources
            // If resources is null, the text label becomes null while labelResId still names
            // available cash.
            balanceInfo.copy(labelResId = R.string.accounts_available_cash, label = ctx?.getString(R.string.accounts_available_cash))
        } else balanceInfo
    }
}

/**
 * Secondary balance: available balance for HSA advance accounts, contributions of the current
 * year for HSA and VEBA accounts, otherwise the amount spent when the plan exposes that field.
 */
fun Account.getSecondaryBalanceInfo(): BalanceInfo? = when {
    isHSA && isHSAAdvanceAccessible ->
        BalanceInfo(balance, R.string.accounts_available_balance)
    // A missing entry for the current calendar year yields null, so no secondary balance is shown.
    isHSA || isVEBA ->
        (contributionSummary[CalendarService.instance.calendarCurrentYear] as ContributionByYear?)
            ?.let { BalanceInfo(it.totalContributionsYTD, R.string.accounts_contributions) }
    // The spent amount appears only when the plan exposes the PaidYTD field, and it carries that
    // field's label.
    getFieldLabel(DisplayableFields.PaidYTD.apiDfName) != null ->
        BalanceInfo(payments, R.string.accounts_spent, getFieldLabel(DisplayableFields.PaidYTD.apiDfName))
    else -> null
}

/**
 * Third balance slot. For HSA accounts it is the IRS limit, single or family chosen by isSingle.
 * For other non-commuter accounts it is the monthly spending limit when that flag is true,
 * otherwise the annual election.
 */
fun Account.getAllocationBalanceInfo(): BalanceInfo? = when {
    isHSA && isHSAAdvanceAccessible ->
        BalanceInfo(this.hsaAdvance.current.available, R.string.accounts_hsa_advance_balance)
    isHSA ->
        (contributionSummary[CalendarService.instance.calendarCurrentYear] as ContributionByYear?)
            ?.let { BalanceInfo(if (it.isSingle) it.singleIRSLimit else it.familyIRSLimit, R.string.accounts_irs_limit) }
    // Commuter accounts never get an allocation balance.
    !isCommuter -> when {
        IsEmprPlanMonthlyLimit == true ->
            BalanceInfo(monthlySpendingLimit, R.string.spending_limit)
        // The presence check passes .name while the label passes .apiDfName; findDisplayableField
        // matches either form directly or through alternative names.
        getFieldLabel(DisplayableFields.AnnualElection.name) != null ->
            BalanceInfo(annualElection, R.string.accounts_annual_allocation, getFieldLabel(DisplayableFields.AnnualElection.apiDfName))
        else -> null
    }
    else -> null
}

// Whether the account has a displayable field matching the given name.
fun Account.hasDisplayableField(dfName: String): Boolean =
        findDisplayableField(dfName) != null

// ---- Data access helpers -------------------------------------------------

// External bank accounts whose status code is 1
fun Account.activeExternalBankAccounts(): ArrayList<ExternalBankAccountInfo> =
        externalBankAccounts.filterTo(ArrayList()) {
            it.bankAccountStatusCdeEnumeration == 1
        }

/**
 * Compares the trimmed original field name with the given name exactly and case-sensitively; a
 * null list gives null.
 */
fun findFieldByOriginalName(
  originalName: String?,
  fields: List<DisplayableField>?
): DisplayableField? = fields?.firstOrNull{ it.originalFieldName?.trim() == originalName }

fun Account.getInvestmentBalance(): BalanceInfo? {
    // The investor summary wins; a missing equity value shows as zero rather than hiding the
    // balance.
    return if (hasInvestorAccountSummary) {
        BalanceInfo(BigDecimal.valueOf(this.investorAccountSummary?.equity?.equityValue?:0.0), R.string.accounts_investments_balance)
    }
    else if ((isHSA || isVEBA) && portfolioBalance > 0.0) {
        // HSA and VEBA accounts fall back to the portfolio balance only when it is positive.
        return BalanceInfo(BigDecimal(portfolioBalance), R.string.accounts_investments_balance)
    }
    else null
}

// Dependent account linking is allowed unless the plan options prevent it.
fun Account.allowsDependentAccountLinking(): Boolean =
    !this.planOptions2.has(PlanOptions2Flags.PreventDepAcctLinkingByParticipant)

// HSA and VEBA accounts always have a balance; others only when the Balance field is displayable
fun Account.hasBalanceDisplayField(): Boolean = isVEBA || isHSA
        || this.displayableFields.any { it.originalFieldName == DisplayableFields.Balance.apiDfName }

/**
 * Null when there is no secondary balance. For HSA advance accounts the second value is the
 * primary total; otherwise it is the allocation value, which may be null.
 */
fun Account.getBalancePair(): Pair<Number, Number?>? {
    val balance = getSecondaryBalanceInfo()?.value ?: return null
    return when {
        this.isHSA && this.isHSAAdvanceAccessible -> balance to getPrimaryBalanceInfo().value
        else -> balance to this.getAllocationBalanceInfo()?.value
    }
}

// ---- Display / UI policy -------------------------------------------------

fun Account.isDeadlineChartShown(): Boolean {
    fun isOver2YearsBetweenStartAndEnd(): Boolean {
        val start = planStartDate
        val end = planEndDate
        if (start != null && end != null) {
            // abs keeps the span positive even if the end date comes before the start date.
            val diff = abs(end.time - start.time)
            // 86400000 milliseconds per day
            val days = kotlin.math.floor(diff.toDouble() / 86400000)
            // 365 * 2 + 1 = 731, so a 731-day plan hides the chart and a 730-day plan keeps it.
            if (days.roundToInt() >= (365 * 2) + 1) {
                return true
            }
        }
        return false
    }

    // A plan with a missing start or end date counts as two years or shorter, so only the other
    // flags decide.
    return !hideDeadlinesChartAndData
           && !isHSA
           && !isVEBA
           && !isCommuter
           && !isOver2YearsBetweenStartAndEnd()
}

// Tab title for each accounts filter.
fun AccountsFilterType.getTabTitleRes() = when (this) {
    // Any value other than these four reaches the else branch and throws IllegalArgumentException.
    AccountsFilterType.ALL -> R.string.accounts_tab_all
    AccountsFilterType.CURRENT -> R.string.accounts_tab_current
    AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous
    AccountsFilterType.FUTURE -> R.string.accounts_tab_future
    else -> throw IllegalArgumentException("Unknown AccountsFilterType $this")
}

/**
 * Same mapping as getTabTitleRes but to the empty-list messages; unlisted values throw.
 */
fun AccountsFilterType.getEmptyTabMessageRes() = when (this) {
    AccountsFilterType.ALL -> R.string.accounts_tab_all_empty
    AccountsFilterType.CURRENT -> R.string.accounts_tab_current_empty
    AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous_empty
    AccountsFilterType.FUTURE -> R.string.accounts_tab_future_empty
    else -> throw IllegalArgumentException("Unknown AccountsFilterType $this")
}

/**
 * Null when no field matches or the matching field has no label.
 */
fun Account.getFieldLabel(fieldName: String): String? =
    this.findDisplayableField(fieldName)?.label?.toString()

fun Account.findDisplayableField(fieldName: String): DisplayableField? {
    // Finds the DisplayableFields entry that lists the name among its alternative names, ignoring
    // case, and takes its API name.
    val dbf: String? = DisplayableFields.values().firstOrNull { f ->
        f.alternativeNames?.any { alt -> alt.equals(fieldName, ignoreCase = true)}?:false
    }?.apiDfName

    // Ignoring case, a field matches on the given name itself or on the API name found above.
    return this.displayableFields.firstOrNull { f -> f.originalFieldName.equals(fieldName, ignoreCase = true) || f.originalFieldName.equals(dbf, ignoreCase = true)}
}

fun Account.getBalanceColor(): Int = if (isDormant) R.color.dormant_color  else R.color.primary
