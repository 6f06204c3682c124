/*
 * Holds the form state for making a contribution as observable fields that data binding can watch.
 * The selected account drives both derived values: canSubmit reports whether an account, a date
 * and a valid amount are all present, and withdrawalAccountList computes the account's active
 * external bank accounts. Both read the underlying fields each time get() is called, so they stay
 * current without storing copies.
 */
package com.zenrador.fismobile.repository.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.account.display.activeExternalBankAccounts
import app.forms.FormValidator as FieldState
import app.forms.NumberRangeRule
import org.threeten.bp.LocalDate
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration

data class MakeContribution(
    var account: ObservableField<Account> = ObservableField(),
    var contributionDate: ObservableField<LocalDate> = ObservableField(),
    var contributionYear: PendingContributionYearEnumeration = PendingContributionYearEnumeration.CURRENT_YEAR,
    val contributionAmount: FieldState<Double> = FieldState(
        mutableListOf(NumberRangeRule(1.0, true, null)),
        null
    ),
    var accountSelectionEnabled: Boolean = true,
    val withdrawalAccount: ObservableField<ExternalBankAccountInfo> = ObservableField(),
    // Re-evaluated whenever the account, the date or the amount changes
    val canSubmit: ObservableBoolean = object: ObservableBoolean(account, contributionDate, contributionAmount.value) {
        override fun get(): Boolean {
            // All three checks must hold, so a null account, a null date or an amount failing its
            // rules disables submission.
            return account.get() != null && contributionDate.get() != null && contributionAmount.isValid()
        }
    },
    // Follows the selected account's bank accounts
    val withdrawalAccountList: ObservableField<List<ExternalBankAccountInfo>> = object : ObservableField<List<ExternalBankAccountInfo>>(account) {
        // Yields null, not an empty list, while no account is selected.
        override fun get(): List<ExternalBankAccountInfo>? = account.get()?.activeExternalBankAccounts()
    },
    val hasPriorYearContribution: ObservableBoolean = ObservableBoolean(true)
)
