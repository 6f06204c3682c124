/*
 * Fetches a user's future recurring payments by tpaId, employerId and employeeId, then returns
 * them ordered by next run date.
 */
package accountactivity

import app.provider.TransactionsProvider
import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo

class PaymentsRepository(private val transactionsProvider: TransactionsProvider,
                         val paymentService2: PaymentService) {

    suspend fun scheduledPayments(userInfo: UserInfo): List<FutureRecurringPayment> {
        val futureRecurringPayments = transactionsProvider.fetchFutureRecurringPayments(
                userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        // sortedWith is stable and returns a new list, so payments sharing a date keep the
        // provider's order.
        return futureRecurringPayments.sortedWith(PaymentDateComparator())
    }
}
