/*
 * Declares the actions offered in the account menu, each tied to the string resource used as its
 * label; two of them, INVESTMENTS and INVESTMENTS_WEB_PORTAL, share the same label, so only the
 * constant tells them apart.
 */
package com.zenrador.fismobile.fragment.account

import androidx.annotation.StringRes
import com.tds.fismobile.R

/**
 * Each constant's resId is passed to setText when a menu row is bound.
 */
enum class AccountAction(@StringRes val resId: Int) {
    DETAILS(R.string.accounts_details_item),
    CONTRIBUTIONS(R.string.accounts_contributions_item),
    INVESTMENTS(R.string.accounts_investments_item),
    HSA_ADVANCE(R.string.accounts_hsa_advance_item),
    TRANSACTIONS(R.string.accounts_transactions_item),
    CONNECTED_CASH(R.string.accounts_connected_cash),
    BACK(R.string.back_to_accounts),
    INVESTMENTS_WEB_PORTAL(R.string.accounts_investments_item),
    PREFERENCES(R.string.preferences),
    HIGH_YIELD(R.string.interest_options),
    VIEW_BENEFICIARIES(R.string.accounts_view_beneficiary),
    TAX_FORM(R.string.tax_form_title),
    HSA_STATEMENTS(R.string.hsa_statements);

    companion object
}
