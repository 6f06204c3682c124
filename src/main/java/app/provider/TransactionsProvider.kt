/*
 * Loads an employee's transactions, claim lines, additional transaction details and future
 * recurring payments from the API transaction service, and converts each response into repository
 * models. List responses that come back null become empty lists. The transaction list is mapped
 * and filtered lazily through a sequence. That filter drops entries whose status is unknown and,
 * when an account is given, entries that belong to other accounts.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiTransaction
import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.provider.toFutureRecurringPayment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.toTransaction
import com.zenrador.fismobile.repository.model.transaction.toTransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.transaction.toTransactionDetailsEx
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.startup.Logger
class TransactionsProvider(
    val apiService: ApiTransactionsService,
    val gatewayService: TransactionsServiceGateway,
) {

    suspend fun fetchFutureRecurringPayments(
        tpaId: String,
        employerId: String,
        employeeId: String,
    ) = apiService.futureRecurringPayments(tpaId, employerId, employeeId)
        ?.map { it.toFutureRecurringPayment() }
        ?: emptyList()

    suspend fun fetchFxClaimLines(
        tpaId: String,
        employerId: String,
        employeeId: String,
        transactionId: String,
    ) = apiService.fxClaimLines(tpaId, employerId, employeeId, transactionId)
        ?.map { it.toTransactionDetailsEx() }
        ?: emptyList()

    suspend fun fetchTransactionAdditionalInfo(
        userInfo: UserInfo,
        transaction: Transaction,
    ): TransactionAdditionalInfo {
        // The three ids come from the user. The sequence number, settlement date and transaction
        // id together pick the transaction whose details are requested.
        return apiService.transactionAdditionalInfo(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            seqNumber = transaction.seqNumber,
            settlementDate = transaction.settlementDate,
            transactionId = transaction.transactionId,
        ).toTransactionAdditionalInfo()
    }

    suspend fun fetchTransactions(userInfo: UserInfo, account: Account?): List<Transaction> {
        val list = apiService.transactions(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        Logger.logMessage(this, "Transactions response: $list")
        // The sequence maps and filters each item in one pass without building an intermediate
        // list. For example, three API items with a null account, one of which maps to UNKNOWN
        // status, yield a list of two.
        return list
            ?.asSequence()
            ?.map(TransactionMapper)
            ?.filter(AccountTransactionFilter(account))
            ?.toList()
            ?: emptyList()
    }

    /**
     * A stateless mapper held as a singleton object, so the same function instance is reused on
     * every call.
     */
    private object TransactionMapper : (ApiTransaction) -> Transaction {
        override fun invoke(transaction: ApiTransaction): Transaction {
            return transaction.toTransaction()
        }
    }

    // Keeps transactions with a known status that belong to the given account, or to any account when none is given.
    private class AccountTransactionFilter(val account: Account?) : (Transaction) -> Boolean {
        override fun invoke(transaction: Transaction): Boolean {
            // Unknown status is rejected first, whatever the account. Otherwise a null account
            // accepts every transaction, and a given account must match accountFlexKey to flexKey
            // exactly.
            return if (transaction.status == TransactionStatus.UNKNOWN) false
            else account == null || transaction.accountFlexKey == account.flexKey
        }
    }
}
