/*
 * Fetches extra details for the view model's current transaction from the transactions repository,
 * logs the response and returns it. The result is nullable and is passed on to the caller
 * unchanged.
 */
package transaction

import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import app.startup.Logger
class LoadAdditionalInfoCoroutine(
    private val viewModel: TransactionDetailViewModel
) : suspend (UserInfo, CoroutineScope) -> TransactionAdditionalInfo? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): TransactionAdditionalInfo? {
        val transaction: Transaction = viewModel.transaction
        val additionalInfo: TransactionAdditionalInfo? = viewModel.transactionsRepository.fetchTransactionAdditionalInfo(userInfo, transaction)
        // The response is logged before returning, even when it is null.
        Logger.logMessage(userInfo, "Transaction additional response: $additionalInfo")

        return additionalInfo
    }

}
