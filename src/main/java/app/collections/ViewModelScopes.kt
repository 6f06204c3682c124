package app.collections

import android.content.Context
import android.net.Uri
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
}
