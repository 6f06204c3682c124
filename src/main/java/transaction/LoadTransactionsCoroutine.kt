/*
 * Fetches the transactions of the view model's account and builds three filter groups from them:
 * years, transaction types and statuses. It stores these groups on the view model and then returns
 * the list unchanged. Each group holds only the values that occur in the fetched transactions,
 * with duplicates removed. Labels for years and statuses come from mapper singletons whose results
 * are cast to the expected types.
 */
package transaction

import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.tds.fismobile.R
import filterdialog.DatePickerGroup
import filterdialog.SelectItem
import app.accountactivity.TransactionFilter
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import transactions.ui.TransactionStatusStyle

/**
 * Parses the year string back to an Int for the mapper; the cast throws ClassCastException if the
 * mapper returns something other than a SelectItem.
 */
private fun String.yearLabelItems() = YearLabelMapper.INSTANCE.invoke(toInt()) as SelectItem<*>

private val Transaction.transactionStatus: TransactionStatusStyle
    get() = TransactionStatusMapper.INSTANCE.invoke(this) as TransactionStatusStyle

private fun TransactionStatusStyle.filterItems() = FilterItemMapper.INSTANCE.invoke(this) as SelectItem<*>

/**
 * The when has no else branch, so a new TransactionType value needs its own label branch here
 * before this compiles.
 */
private val TransactionType.nameRes: Int
    get() = when (this) {
        TransactionType.ALL -> R.string.transaction_type_all
        TransactionType.DEPOSIT -> R.string.transaction_type_deposit
        TransactionType.CARD -> R.string.transaction_type_card
        TransactionType.CLAIM -> R.string.transaction_type_claim
        TransactionType.UNKNOWN -> R.string.transaction_type_unknown
    }

class LoadTransactionsCoroutine(
    val viewModel: TransactionListViewModel
) : suspend (UserInfo, CoroutineScope) -> List<Transaction> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<Transaction> {
        val transactions = viewModel.transactionsRepository.fetchTransactions(
            userInfo,
            viewModel.account
        )
        // The slots have a fixed meaning: 0 holds years, 1 holds types and 2 holds statuses. All
        // three are filled before the array becomes a list.
        val values: Array<DatePickerGroup?> = arrayOfNulls<DatePickerGroup>(3)
        val calendar = Calendar.getInstance()
        // One shared calendar turns each transaction date into its year
        val years = transactions.asSequence().map { transaction ->
            calendar.time = transaction.date
            calendar.get(Calendar.YEAR).toString()
        }.distinct()
        // Years are sorted as strings, which matches numeric order for four-digit years; for
        // example, "2021" comes before "2023".
        values[0] = DatePickerGroup(
            R.string.transaction_filter_year,
            years
                .sortedWith(naturalOrder())
                .map(String::yearLabelItems)
                .toList()
        )
        // Types keep the order in which they first appear. For example, CARD, DEPOSIT, CARD yields
        // CARD followed by DEPOSIT.
        val types = transactions
            .asSequence()
            .map(Transaction::transactionType)
            .distinct()
            .map {
                // Labels are resolved through the application when this runs, so they follow the
                // locale current at load time.
                SelectItem(
                    SmartHsaApplication.get().getString(it.nameRes),
                    TransactionFilter(it)
                )
            }.toList()
        values[1] = DatePickerGroup(R.string.transaction_filter_type, types)
        // Statuses also keep first-appearance order, and distinct compares them with equals on
        // TransactionStatusStyle.
        val statuses =
            transactions.asSequence().map(Transaction::transactionStatus).distinct().map { it.filterItems() }
        values[2] = DatePickerGroup(R.string.transaction_filter_status, statuses.toList())

        // This replaces any earlier groups. An empty transaction list still produces three groups,
        // each with no items.
        viewModel.filterGroups = listOf(*values)

        return transactions
    }
}
