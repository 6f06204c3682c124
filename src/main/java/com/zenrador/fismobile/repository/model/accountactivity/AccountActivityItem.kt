/*
 * Models one employee-activity entry and derives the values screens read from it. Many alias
 * getters rename stored fields. sortedDisplayDate is computed once at construction and marked
 * @IgnoredOnParcel, so it is not written to the parcel and is recomputed from the three dates when
 * the object is rebuilt. The action getters test bits of the actions int against
 * ActivityActionType flags through hasAction.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.repository.model.transaction.RepaymentStatus
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One entry of the employee activity (claim, card transaction, HSA transaction, ...).
 * The actions bit set holds the ActivityActionType flags the server allows for this entry.
 */
@Parcelize
data class AccountActivityItem(
    val actions: Int,
    val status: AccountActivityStatus,
    val statusDescription: String,
    val type: AccountActivityItemType,
    val date: Date?,
    val serviceStartDate: Date?,
    val serviceEndDate: Date?,
    val settlementDate: Date?,
    val claimKey: Long,
    val claimNumber: String,
    val claimant: String,
    val customDescription: String?,
    val description: String,
    val expenseKey: Long,
    val accountNumber: String,
    val providerKey: Long,
    val provider: String?,
    val reimbursementMethod: String?,
    val renderingProvider: String?,
    val seqNumber: Long,
    val setlSeqNum: Long?,
    val serviceCategoryCode: String?,
    val serviceCategoryName: String?,
    val trackingNumber: String?,
    val receipt: Boolean,
    val receiptsDetails: List<ReceiptItem>,
    val reimbursementAccounts: List<AccountActivityItemAccount>,
    val amounts: AccountActivityItemAmounts,
    val transactionDetails: AccountActivityTransactionDetails?,
    val expensesDetails: List<ExpenseDetails>?,
    val reimbursementDetails: List<ReimbursementDetails>?,
    val adjudicationDetails: AdjudicationDetails?,
    val reasons: Reasons,
    val transactionId: String?,
    val taxData: AccountActivityTaxData?,
    val hsaBillPayInfo: HsaBillPayInfo?,
    val hsaTransactionDetail: HsaTransactionDetail?,
    val acctTypeCode: String?,
    val custFlexKey: Long?,
    val repaymentInitiatedDate: Date?,
    val repaymentStatus: RepaymentStatus,
    val taxYear: String?,
    val transactionType: String?,
    val checkNumber: String?,
    val depositDetails: DepositDetails?,
    val txnOverDistAmt: Double?
) : Parcelable {

    // Aliases return stored fields under the names other code uses. Both transactionKey and
    // _transactionKey return transactionId.
    val claimId: String get() = claimNumber
    val transactionKey: String? get() = transactionId
    val _transactionKey: String? get() = transactionId
    val transactionDate: Date? get() = date
    // The provider is used when present, and the rendering provider otherwise. The result is null
    // only if both are null.
    val providerName: String? get() = provider ?: renderingProvider
    val trackingNum: String? get() = trackingNumber
    val serviceCode: String? get() = serviceCategoryCode
    val serviceCodeDescription: String? get() = serviceCategoryName
    val patientAccountNum: String get() = accountNumber
    val typeDesc: String? get() = transactionType
    val accounts: List<AccountActivityItemAccount> get() = reimbursementAccounts
    val receipts: List<ReceiptItem> get() = receiptsDetails
    val expenseDetails: List<ExpenseDetails>? get() = expensesDetails
    // False for both a null list and an empty list.
    val hasExpenseDetails: Boolean get() = !expensesDetails.isNullOrEmpty()

    /** The date the list sorts and shows by: service start, else settlement, else the entry date. */
    @IgnoredOnParcel
    val sortedDisplayDate: Date? = serviceStartDate ?: settlementDate ?: date

    // These three getters depend only on whether their flag's bit is set in actions.
    val attachReceiptAvailable: Boolean get() = hasAction(ActivityActionType.AddReceipt)
    val canBeReimbursedWithClaim: Boolean get() = hasAction(ActivityActionType.SubmitClaim)
    val isMarkAsPaidAvailable: Boolean get() = hasAction(ActivityActionType.MarkAsPaid)
    // True when any bit is set, including bits that none of the three getters above check.
    val isActionRequired: Boolean get() = actions != 0

    // Uses bitwise AND with the action's flag. For example, with actions 6 and a flag of 4, 6 and
    // 4 gives 4, which is non-zero, so the result is true. With a flag of 1, the result is 0, so
    // false.
    private fun hasAction(action: ActivityActionType) = (actions and action.getFlag()) != 0
}
