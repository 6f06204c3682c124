/*
 * Backs a bill pay list: getPayments loads scheduled recurring payments into payments, and
 * cancelPayment sends a cancel request whose result goes to cancelLauncher. Both run in
 * viewModelScope with a UserInfo supplied by loadInScopeWithUser, and selectedPayment holds a
 * payment chosen elsewhere.
 */
package app.billpay

import accountactivity.PaymentsRepository
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo
import retrofit2.await

class BillPayListViewModel(val paymentsRepository: PaymentsRepository) : BaseViewModel() {

    val payments = createProvider<List<FutureRecurringPayment>>()

    val cancelLauncher = createProvider<Unit>()
    @JvmField
    var selectedPayment: FutureRecurringPayment? = null

    fun getPayments() {
        payments.loadInScopeWithUser(viewModelScope) { user: UserInfo -> user.run {
            paymentsRepository.scheduledPayments(this)
        }
        }
    }

    fun cancelPayment(payment: FutureRecurringPayment) {
        // A payment with a null taskScheduleKey gives a null taskId, so no cancel request is sent.
        val taskId = payment.taskScheduleKey?.toInt()
        taskId?.let { id ->
            cancelLauncher.loadInScopeWithUser(viewModelScope) { user: UserInfo -> user.run {
                // The user's pan, tpaId, employerId and employeeId are passed with the schedule
                // id, and await suspends until the call returns.
                paymentsRepository.paymentService2.cancelPayment(
                    pan,
                    tpaId,
                    employerId,
                    employeeId,
                    id
                ).await()
            }
            }
        }
    }
}
