package app.collections

import android.content.Context
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import app.util.isFileTooLarge
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails

/** Checks the receipt screens run before a picked file is shown or uploaded. */
object ViewModelScopes {
    /** True when the content at [uri] is larger than a receipt upload may be. */
    fun isFileSizeExceeded(context: Context, uri: Uri): Boolean = isFileTooLarge(context, uri)

    /** What the member still owes for an expense line: the total responsibility less what was reimbursed and paid out of pocket. */
    @JvmStatic
    fun remainingResponsibility(details: ExpenseDetails): Double =
        details.totalResponsibilityAmount - details.benefitAmount - details.outOfPocketAmount

    /** The calculated amount of an expense line's summary: what the member still owes for it; no details give 0. */
    @JvmStatic
    fun calculatedAmount(details: ExpenseDetails?): Double = details?.let { remainingResponsibility(it) } ?: 0.0

    /** A bank account as the pay screens show it: its name and the masked last four digits; no account gives null. */
    @JvmStatic
    fun formatAccount(account: com.zenrador.fismobile.repository.model.payment.BankAccount?, context: Context): String? =
        account?.let { "${it.bankAccountName} ${context.getString(com.tds.fismobile.R.string.hsa_contribution_account_number_mask, it.bankAccountNumber.takeLast(4))}" }

    /** The job of the coroutine scope tied to [owner]'s lifecycle; cancelling it stops all work launched there. */
    @JvmStatic
    fun scopeOf(owner: androidx.lifecycle.LifecycleOwner): kotlinx.coroutines.Job = owner.lifecycleScope.coroutineContext.job
}
