/*
 * Sends an adjudication for the view model's current transaction, using that transaction's
 * settlement date, id and sequence number together with the caller's ids.
 */
package transaction

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class AdjudicateCardCoroutine(private val viewModel: TransactionDetailViewModel) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        val transaction = viewModel.transaction
        // The status and last argument are constants, so every call sends "ineligible" and 0; any
        // result is discarded and the function returns Unit.
        viewModel.transactionsRepository.apiService.adjudicatecardDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            transaction.settlementDate,
            transaction.transactionId,
            transaction.seqNumber,
            "ineligible",
            0
        )
    }

}
