/*
 * Fetches a filtered list of eligible expenses: optional dates are formatted as year-month-day
 * strings, every filter is forwarded to ApiExpenseService.expenseList, and each returned item is
 * mapped into an EligibleExpense model.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import com.zenrador.fismobile.repository.model.expense.getEligibleExpenseStatus
import java.util.Date

class ExpenseProvider(private val service : ApiExpenseService) {
  suspend fun expenseList(
      accountId: String?,
      planId: String?,
      claimId: String?,
      ownerId: String?,
      startDate: Date?,
      endDate: Date?): List<EligibleExpense> {

    // A null date stays null rather than being formatted, so that bound is passed to the service
    // as null.
    val start = startDate?.let { MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) }
    val end = endDate?.let { MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) }
    val expenses =
        service.expenseList(
            accountId = accountId,
            planId = planId,
            claimId = claimId,
            ownerId = ownerId,
            startDate = start,
            endDate = end)

    return expenses.map {
      // A missing expenseId becomes 0, and the status is derived from the whole API item.
      EligibleExpense(id = it.expenseId ?: 0,
                      name = it.expenseName,
                      description = it.expenseDescription,
                      status= getEligibleExpenseStatus(it))
    }.toList()
  }
}
