package transaction

import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.tds.fismobile.R
import filterdialog.DatePickerGroup
import filterdialog.SelectItem
import app.accountactivity.TransactionFilter
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

class LoadTransactionsCoroutine(
    val viewModel: TransactionListViewModel
) : suspend (UserInfo, CoroutineScope) -> List<Transaction> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<Transaction> {
        val transactions = viewModel.transactionsRepository.fetchTransactions(
            userInfo,
            viewModel.account
        )
        // Three groups fill fixed slots: year at 0, type at 1, status at 2.
        val values: Array<DatePickerGroup?> = arrayOfNulls<DatePickerGroup>(3)
        val calendar = Calendar.getInstance()
        // One shared calendar turns each transaction date into its year
        val years = transactions.asSequence().map { transaction ->
            calendar.time = transaction.date
            calendar.get(Calendar.YEAR).toString()
        }.distinct()
        values[0] = DatePickerGroup(
            R.string.transaction_filter_year,
            years
                .sortedWith(naturalOrder())
                .map(String::yearLabelItems)
                .toList()
        )
        val types = transactions
            .asSequence()
            .map(Transaction::transactionType)
            .distinct()
            .map {
                SelectItem(
                    SmartHsaApplication.get().getString(it.nameRes),
                    TransactionFilter(it)
                )
            }.toList()
        values[1] = DatePickerGroup(R.string.transaction_filter_type, types)
        val statuses =
            transactions.asSequence().map(Transaction::transactionStatus).distinct().map { it.filterItems() }
        // Status items keep the order in which statuses first appear.
        values[2] = DatePickerGroup(R.string.transaction_filter_status, statuses.toList())

        // Filter groups are replaced even when there are no transactions, leaving three empty
        // groups.
        viewModel.filterGroups = listOf(*values)

        return transactions
    }
}
