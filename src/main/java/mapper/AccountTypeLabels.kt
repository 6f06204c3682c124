/*
 * Maps each AccountType to its label resource.
 */
package mapper

import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.profile.AccountType

/** The label of a bank account type. */
fun accountTypeTitleRes(type: AccountType): Int = when (type) {
    // The when has no else, so adding an AccountType constant stops this from compiling until it
    // gets a label.
    AccountType.NONE -> R.string.bill_pay_withdrawal_account_none
    AccountType.CHECKING -> R.string.bill_pay_withdrawal_account_checking
    AccountType.SAVINGS -> R.string.bill_pay_withdrawal_account_savings
    AccountType.GENERAL_LEDGER -> R.string.bill_pay_withdrawal_account_general_ledger
}
