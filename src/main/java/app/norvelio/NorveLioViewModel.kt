package app.norvelio

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

import app.format.FeatureFlag
import app.forms.FormValidator
import app.forms.NumberRangeRule
import app.provider.EmployeeProvider
import app.provider.RepaymentProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import androidx.lifecycle.viewModelScope

import accountactivity.AccountActivityRepository

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import com.zenrador.fismobile.repository.model.user.UserInfo

import service.Participant

class NorveLioViewModel(
    val repaymentProvider: RepaymentProvider,
    val employeeService: EmployeeProvider,
    internal val accountActivityRepository: AccountActivityRepository,
    private val participant: Participant
) : BaseViewModel() {
    @JvmField
    var balanceDue: Double = 0.0

    data class RepaymentPayFormModel(
        val bankAccount: BankAccount?,
        val accountActivity: List<AccountActivityItem>,
        val avoidOverpaymentText: String?
    )

    val authText = createProvider<String>()
    val confirmationText = createProvider<String>()
    val alertText = createProvider<String>()
    val balanceAlert = createState<BalanceAlert?>()
    val refreshTrigger = createProvider<Unit>()
    val repaymentHistory = createProvider<List<RepaymentHistory>>()
    val payFormModel: UserAwareLoadableRequest<RepaymentPayFormModel> =
        createState()

    /**
     * Any failure while loading history yields an empty list instead of an error.
     */
    suspend fun loadAccountActivity(userInfo: UserInfo): List<RepaymentHistory> {
        return try {
            repaymentProvider.loadRepaymentHistory(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        } catch (e: Exception) {
            emptyList<RepaymentHistory>()
        }

    }

    /**
     * Returns null when the NorveLio feature is off; otherwise also updates balanceDue from
     * the loaded alert.
     */
    suspend fun loadBalanceAlert(userInfo: UserInfo): BalanceAlert? =
        if (participant.isFeatureEnabled(FeatureFlag.NorveLio)) {
            repaymentProvider.loadBalanceAlert(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
                .also { newBalanceAlert ->
                    balanceDue = newBalanceAlert.balanceDue
                }
        } else {
            null
        }

    // The returned text is stripped of its surrounding quotes
    suspend fun loadAuthText(userInfo: UserInfo, amount: Double): String =
        repaymentProvider.repaymentService.authText(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, payFormState.selectedAccount?.bankAccountName.orEmpty(), amount).removePrefix("\"").removeSuffix("\"")

    /**
     * Sends the amount for the current payment mode; surrounding quotes are removed from the
     * reply.
     */
    suspend fun loadConfirmationText(userInfo: UserInfo): String =
        repaymentProvider.repaymentService.confirmationText(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, payFormState.getPaymentAmount()).removePrefix("\"").removeSuffix("\"")

    enum class PaymentMode {
        PART,
        FULL,
        TRANSACTION
    }

    class PayFormState(
        @JvmField
        val fullAmount: Double
    ) : BaseObservable() {
        @JvmField
        var selectedAccount: BankAccount? = null
        @JvmField
        var paymentMode = PaymentMode.PART
        val activityState = ActivityState()
        /**
         * Part amounts must be at least 0.01 and are capped by fullAmount, so a state built with
         * 0.0 leaves no valid part amount.
         */
        @JvmField
        val partAmount = FormValidator(
            arrayListOf(NumberRangeRule(0.01, false, fullAmount)),
            0.0
        )
        @JvmField
        var overpaymentText: String = ""

        // The amount to pay, as the preview and success screens name it.
        val amount: Double get() = getPaymentAmount()

        fun getPaymentAmount() = when (paymentMode) {
            PaymentMode.FULL -> fullAmount
            // Falls back to 0.0 when the entered part amount is not a valid value.
            PaymentMode.PART -> partAmount.valueOr(0.0)
            // TRANSACTION mode pays the sum of each selected item's balanceDue; with nothing
            // selected the amount is 0.0.
            PaymentMode.TRANSACTION -> activityState.selectedTransactions.map { it.amounts.balanceDue }.sum()
        }
    }

    /**
     * Starts with a zero full amount; FULL mode pays 0.0 until the state is replaced.
     */
    @JvmField
    var payFormState = PayFormState(0.0)

    class ActivityState : BaseObservable() {
        val pageSize = 10
        @JvmField
        val activityRows = ObservableInt(0)
        var activityItems = emptyList<AccountActivityItem>()
        @JvmField
        val transactionSet = hashSetOf<AccountActivityItem>()
        // Same set as transactionSet, not a copy, so changes to either show in both.
        val selectedTransactions = transactionSet
        // The selected activity items, as the by-transactions submit names them.
        val selectedItems get() = selectedTransactions

        /** Shows [items], the first page of them at once. */
        fun setData(items: List<AccountActivityItem>) {
            activityItems = items
            activityRows.set(minOf(pageSize, items.size))
            notifyChange()
        }
    }

    /** The pay form, as the preview and success screens name it. */
    val form: PayFormState get() = payFormState

    /** Reports the result of submitting the repayment. */
    val repayment = createProvider<Unit>()

    /** Loads the bank account, account activity and overpayment text of the pay form into payFormModel. */
    fun loadPayFormData() {
        payFormModel.loadInScopeWithUser(viewModelScope) { userInfo: UserInfo -> loadPayFormData(userInfo) }
    }

    /** Loads the authorisation text for paying [amount] into alertText. */
    fun loadAuthText(amount: Double) {
        alertText.loadInScopeWithUser(viewModelScope) { userInfo: UserInfo -> loadAuthText(userInfo, amount) }
    }

    /** Loads the confirmation text of the payment into confirmationText. */
    fun loadConfirmationText() {
        confirmationText.loadInScopeWithUser(viewModelScope) { userInfo: UserInfo -> loadConfirmationText(userInfo) }
    }

    /** Loads the balance alert into balanceAlert. */
    fun loadBalanceAlert() {
        balanceAlert.loadInScopeWithUser(viewModelScope) { userInfo: UserInfo -> loadBalanceAlert(userInfo) }
    }

    /** Loads the repayment history into repaymentHistory. */
    fun loadRepaymentHistory() {
        repaymentHistory.loadInScopeWithUser(viewModelScope) { userInfo: UserInfo -> loadRepaymentHistory(userInfo) }
    }

    /** Submits the repayment: the selected transactions in TRANSACTION mode, otherwise the amount. */
    fun submitRepayment() {
        repayment.loadInScopeWithUser(viewModelScope) { userInfo: UserInfo ->
            if (payFormState.paymentMode == PaymentMode.TRANSACTION) submitByTransactions(userInfo) else submitByAmount(userInfo)
        }
    }

}
