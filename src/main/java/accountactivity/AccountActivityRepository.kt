/*
 * Fetches employee activity from EmployeeActivityService and turns each API record into an
 * AccountActivityItem for display. The data comes either from one request for the whole user or
 * from one request per reassociated account entry. Both load methods pass their raw records to the
 * private toAccountActivityItems extension. It links reimbursement details to the user's accounts
 * and defaults missing numbers and strings. It then works out the shown status, drops records that
 * DisplayableItemFilter rejects, and can sort newest first with DisplayDateComparator. Apart from
 * the two injected dependencies, no state is kept between calls.
 */
package accountactivity

import com.zenrador.fismobile.api.model.ApiEmployeeActivity
import com.zenrador.fismobile.api.model.ApiReassocAccountInfo
import com.zenrador.fismobile.api.service.EmployeeActivityService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAmounts
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTaxData
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails
import com.zenrador.fismobile.repository.model.accountactivity.AdjudicationDetails
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus
import com.zenrador.fismobile.repository.model.accountactivity.EmployeeActivityRepaymentStatus
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.repository.model.accountactivity.Reasons
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails
import com.zenrador.fismobile.repository.model.accountactivity.toactivitypagination
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionAdjudCde
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionOriginCode
import com.zenrador.fismobile.repository.model.transaction.RepaymentStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.startup.Logger
import java.util.Date

/**
 * The AccountActivityRepository provides employee activity data.
 */
class AccountActivityRepository(
    private val accountRepository: AccountsRepository,
    private val employeeActivityService: EmployeeActivityService
) {

    /**
     * Orders items newest first by sortedDisplayDate. An item with no date is treated as
     * Long.MIN_VALUE, so it always sorts after every dated item.
     */
    class DisplayDateComparator : Comparator<AccountActivityItem> {
        override fun compare(o1: AccountActivityItem, o2: AccountActivityItem): Int {
            val d1 = o1.sortedDisplayDate?.time ?: Long.MIN_VALUE
            val d2 = o2.sortedDisplayDate?.time ?: Long.MIN_VALUE
            // The arguments are swapped to give descending order. For example, o1 at 100 ms and o2
            // at 200 ms gives compareValues(200, 100) > 0, so o2 comes first.
            return compareValues(d2, d1)
        }
    }

    /**
     * Used as the last gate in toAccountActivityItems: an item is shown only if all four
     * conditions hold. A record that fails any of them is dropped silently and never reaches the
     * caller.
     */
    object DisplayableItemFilter : ((AccountActivityItem) -> Boolean) {
        override fun invoke(item: AccountActivityItem): Boolean {
            // The status and type must both map to known codes, and at least one service date must
            // be present. An HSA bill pay whose raw status text is "planned", in any letter case,
            // is excluded. statusDescription holds that raw text, not the mapped status.
            return (item.status != AccountActivityStatus.UNKNOWN) &&
                (item.type != AccountActivityItemType.UNKNOWN) &&
                (item.serviceStartDate != null || item.serviceEndDate != null) &&
                !(item.type == AccountActivityItemType.HSA_BILLPAY && item.statusDescription.equals("planned", ignoreCase = true))
        }
    }

    /**
     * Loads the user's activity with a single service call, optionally narrows it to outstanding
     * items, and converts it using flex-key matching against the user's accounts. When
     * sortActivityByDate is false, items keep the order the service returned.
     */
    suspend fun loadAccountActivity(
        userInfo: UserInfo,
        outstandingOnly: Boolean,
        sortActivityByDate: Boolean
    ): List<AccountActivityItem> {

        // Apart from the user ids, only one argument varies: it is 1 when outstandingOnly is set
        // and 0 otherwise. A null response or null pagination gives an empty list instead of a
        // failure.
        var activityItems = employeeActivityService.getEmployeeActivity(
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId, 0, 0, 0,
            if (outstandingOnly) 1 else 0, 0, 0
        )?.toactivitypagination()?.items ?: listOf()

        // The list is also filtered on the client. An item stays only if balanceDue is above zero
        // and its repaymentStatus equals the NotPaid or Failed code. For example, balanceDue 25.0
        // with NotPaid is kept, while a null balanceDue counts as 0.0 and is dropped.
        if (outstandingOnly) {
            activityItems = activityItems.filter {
                (it.balanceDue ?: 0.0) > 0.0 && (it.repaymentStatus == EmployeeActivityRepaymentStatus.NotPaid.code || it.repaymentStatus == EmployeeActivityRepaymentStatus.Failed.code)
            }
        }
        Logger.logMessage(this, "Employee activity result: $activityItems")
        // Accounts are loaded after the activity. They are used only to resolve each reimbursement
        // detail's flex account key to an account header.
        val accounts = accountRepository.loadAccounts(userInfo)
        Logger.logMessage(this, "Accounts result: $accounts")
        return activityItems.toAccountActivityItems(accounts, reassoc = false, sortActivityByDate = sortActivityByDate)
    }

    /**
     * Builds activity for reassociated accounts. Each account comes with its list of reassociation
     * info entries, and one service call is made per entry. The results are flattened into one
     * list and always sorted by date.
     */
    suspend fun loadReassocAccountActivitySortedByDate(
        userInfo: UserInfo,
        accounts: List<Pair<Account, List<ApiReassocAccountInfo>>>
    ): List<AccountActivityItem> {
        // The suspend calls inside map and flatMap run one after another, not in parallel. For
        // example, two accounts with three and one entries make four requests in a row. A null
        // flexAcctId is sent as an empty string, and a null response adds nothing.
        return accounts.map { (account, reassocGroups) ->
            reassocGroups.flatMap { reassocAccount ->
                employeeActivityService.getReassocEmployeeActivity(
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    0,
                    account.flexKey,
                    reassocAccount.tpaId,
                    reassocAccount.emprId,
                    reassocAccount.participantId,
                    reassocAccount.flexAcctId ?: "",
                    0,
                    0,
                    0,
                    0,
                )?.toactivitypagination()?.items ?: listOf()
            }
        }.flatten().let { activityItems ->
            accounts.map { (account, infoList) ->
                val ids = infoList.mapNotNull { it.flexAcctId }

                // copy of the account carrying the ids of its reassociated accounts
                account.copy(_reassocAccountIds = ids.toList())
            }.let { accounts ->
                activityItems.toAccountActivityItems(accounts, reassoc = true, sortActivityByDate = true)
            }
        }
    }

    /**
     * Converts API records lazily through a sequence: map, then filter, then an optional sort,
     * then toList. Mapping work and the filter run together for each element. If sorting is on,
     * the whole filtered sequence is buffered before any result is produced.
     */
    private fun List<ApiEmployeeActivity>.toAccountActivityItems(
        accounts: List<Account>,
        reassoc: Boolean,
        sortActivityByDate: Boolean
    ) =
        asSequence().map {
            // Collects one entry per reimbursement detail that resolves to an account. Details
            // with no match are skipped. Two details that hit the same account each add their own
            // entry.
            val reimbursementAccounts = mutableListOf<AccountActivityItemAccount>()

            it.reimbursementDetails?.forEach { detail ->
                val matchingAccount = if (!reassoc) {
                    // Regular mode takes the first account whose flexKey equals the detail's
                    // flexAcctKey.
                    accounts.firstOrNull { account ->
                        account.flexKey == detail.flexAcctKey
                    }
                } else {
                    // Reassoc mode takes the first account whose reassociated id list holds an id
                    // that parses as a Long equal to the key. Ids that are not numbers, and a null
                    // list, never match. For example, ids ["12", "x"] match key 12 but not key 13.
                    accounts.firstOrNull { account ->
                        // A flex account key of 0 never matches a reassociated account
                        if ((detail.flexAcctKey != 0L) && account._reassocAccountIds?.any { mapID ->
                                detail.flexAcctKey == mapID.toLongOrNull()
                            } == true) {
                            true
                        } else {
                            false
                        }
                    }
                }?.let { match ->
                    AccountActivityItemAccount(match.flexKey, match.displayHeader, detail.accountType ?: "")
                }
                if (matchingAccount != null) {
                    reimbursementAccounts.add(matchingAccount)
                }
            }

            // Every missing amount becomes 0.0. A zero amount and an absent amount therefore look
            // the same to any code that reads these values.
            val amounts = AccountActivityItemAmounts(
                total = it.amount ?: 0.0,
                billed = it.billedAmount ?: 0.0,
                allowed = it.allowedAmount ?: 0.0,
                covered = it.coveredAmount ?: 0.0,
                responsibility = it.responsibilityAmount ?: 0.0,
                outOfPocket = it.outOfPocketAmount ?: 0.0,
                offset = it.offsetAmount ?: 0.0,
                accountsPaid = it.accountsPaidAmount ?: 0.0,
                remainingResponsibility = it.remainingResponsibilityAmount ?: 0.0,
                postTaxAmt = it.postTaxAmt ?: 0.0,
                preTaxAmt = it.preTaxAmt ?: 0.0,
                balanceDue = it.balanceDue ?: 0.0,
            )

            // Built only when the record has card transaction details; otherwise it stays null.
            // Its transaction key comes from the outer record, not from the card details.
            val transactionDetails = it.cardTransactionDetails?.let { details ->
                AccountActivityTransactionDetails(
                    transactionKey = it.transactionKey,
                    accountType = details.accountTypeCode ?: "",
                    merchantName = details.merchantName ?: "",
                    merchantType = details.merchantType ?: "",
                    approvedAmount = details.approvedAmount ?: 0.0,
                    postedAmount = details.postedAmount ?: 0.0,
                    ineligibleAmount = details.ineligibleAmount ?: 0.0
                )
            }

            // Present only for records with an HSA transaction detail. The integer origin and
            // adjudication codes are converted through their enum fromInt lookups, and the other
            // fields are copied as they are.
            val hsaTransactionDetail = it.hsaTransactionDetail?.let { detail ->

                HsaTransactionDetail(
                    canUploadReceipt = detail.canUploadReceipt,
                    displayName = detail.displayName,
                    hsaTransactionType = detail.hsaTransactionType,
                    merchantName = detail.merchantName,
                    originCode = HsaTransactionOriginCode.fromInt(detail.originCde),
                    showGreenColorFlag = detail.showGreenColorFlag,
                    showHoverHelpFlag = detail.showHoverHelpFlag,
                    transactionAdjudCde = HsaTransactionAdjudCde.fromInt(detail.transactionAdjudCde),
                    transactionAdjudDetailCde = detail.transactionAdjudDetailCde,
                    transactionCde = detail.transactionCde,
                    transactionEligibleAmt = detail.transactionEligibleAmt,
                    transactionType = detail.transactionType

                )
            }

            // Present only when bill pay info exists. The recurrence frequency integer is mapped
            // to FrequencyType, and the remaining fields are copied unchanged.
            val hsaBillPayInfo = it.hsaBillPayInfo?.let { info ->
                HsaBillPayInfo(
                    accountDescription = info.accountDescription,
                    errorCode = info.errorCode,
                    errorDescription = info.errorDescription,
                    hsaBillPayStatus = info.hsaBillPayStatus,
                    memo = info.memo,
                    nextPaymentDate = info.nextPaymentDate,
                    payeeAddress = info.payeeAddress,
                    payeeName = info.payeeName,
                    paymentDate = info.paymentDate,
                    paymentType = info.paymentType,
                    payProvider = info.payProvider,
                    recurrenceFrequency = FrequencyType.fromInt(info.recurrenceFrequency),
                    taskSchEndDate = info.taskSchEndDate,
                    taskSchKey = info.taskSchKey,
                    taskSchStartDate = info.taskSchStartDate,
                    totalRecurrence = info.totalRecurrence,
                    hsaTransactionType = info.hsaTransactionType
                )
            }

            // Stays null when the API list is null, unlike receiptsDetails, which defaults to an
            // empty list. A missing expense key becomes 0L and each eClaim status code maps
            // through EClaimUIStatus.
            val expensesDetails = it.expensesDetails?.map { expensesDetail ->
                ExpenseDetails(
                    claimLineNum = expensesDetail.claimLineNum ?: 0,
                    eClaimUIStatus = EClaimUIStatus.fromInt(expensesDetail.eClaimUIStatus),
                    descOfService = expensesDetail.descOfService ?: "",
                    billedAmt = expensesDetail.billedAmt ?: 0.0,
                    insAmtAllowed = expensesDetail.insAmtAllowed ?: 0.0,
                    insAmtPaid = expensesDetail.insAmtPaid ?: 0.0,
                    totalPatientRespAmt = expensesDetail.totalPatientRespAmt ?: 0.0,
                    empePaidAmt = expensesDetail.empePaidAmt ?: 0.0,
                    offsetAmt = expensesDetail.offsetAmt ?: 0.0,
                    totalReimbAmt = expensesDetail.totalReimbAmt ?: 0.0,
                    originCde = expensesDetail.originCde ?: 0,
                    expenseKey = expensesDetail.expenseKey?.toLong() ?: 0L,
                    notes = expensesDetail.notes ?: "",
                    coPayAmt = expensesDetail.coPayAmt ?: 0.0,
                    coinsAmt = expensesDetail.coinsAmt ?: 0.0,
                    deductibleAmt = expensesDetail.deductibleAmt ?: 0.0,
                    aboveRcAmount = expensesDetail.aboveRcAmount ?: 0.0,
                    rbbExcessAmount = expensesDetail.rbbExcessAmount ?: 0.0,
                    notCoveredAmount = expensesDetail.notCoveredAmount ?: 0.0
                )
            }

            // Every reimbursement detail is mapped here, including those that matched no account
            // above. This list can therefore be longer than reimbursementAccounts.
            val reimbursementDetails = it.reimbursementDetails?.map { reimbursementDetail ->
                ReimbursementDetails(
                    claimLineNumber = reimbursementDetail.claimLineNumber ?: 0,
                    amount = reimbursementDetail.amount ?: 0.0,
                    prevPaidAmount = reimbursementDetail.prevPaidAmount ?: 0.0,
                    accountType = reimbursementDetail.accountType ?: "",
                    paidTo = reimbursementDetail.paidTo,
                    method = reimbursementDetail.method,
                    checkNumber = reimbursementDetail.checkNumber,
                    date = reimbursementDetail.date,
                    checkClearedDate = reimbursementDetail.checkClearedDate,
                    paymentId = reimbursementDetail.paymentId,
                    payoutMethod = reimbursementDetail.payoutMethod,
                )
            }

            // Built only when the claim has adjudication details. Each missing amount becomes 0.0.
            val adjudicationDetails = it.claimAdjudicationDetails?.let { adjDetails ->
                AdjudicationDetails(
                    pended = adjDetails.pendedAmount ?: 0.0,
                    denied = adjDetails.deniedAmount ?: 0.0,
                    excluded = adjDetails.excludedAmount ?: 0.0,
                    eligible = adjDetails.eligibleAmount ?: 0.0,
                    deductible = adjDetails.deductibleAmount ?: 0.0,
                    offset = adjDetails.offsetAmount ?: 0.0,
                    onHold = adjDetails.onHoldAmount ?: 0.0,
                    lowFunds = adjDetails.lowFundsAmount ?: 0.0,
                    approved = adjDetails.approvedAmount ?: 0.0
                )
            }

            // Tax data is left out when both pre-tax and post-tax amounts are zero or missing. For
            // example, pre 0.0 and post 50.0 produce tax data, with taxYear set to an empty string
            // if it is absent.
            val taxData = when {
                ((it.postTaxAmt ?: 0.0) == 0.0) && ((it.preTaxAmt ?: 0.0) == 0.0) -> null
                else -> AccountActivityTaxData(
                    postTaxAmt = it.postTaxAmt ?: 0.0,
                    preTaxAmt = it.preTaxAmt ?: 0.0,
                    taxYear = it.taxYear ?: ""
                )
            }

            // Always built, even when all three reasons are null, so consumers get an object and
            // must check its fields.
            val reasons = Reasons(
                denialReason = it.denialReason,
                excludedReason = it.excludedReason,
                pendedReason = it.pendedReason
            )

            // The type comes from typeCode and drives both the status rule below and the bill pay
            // checks in DisplayableItemFilter.
            val type = AccountActivityItemType.fromCode(it.typeCode)
            // For bill pays only, the raw status text "failed", in any letter case, forces DENIED
            // whatever statusCode says. All other items take their status from statusCode alone.
            val status = if (type == AccountActivityItemType.HSA_BILLPAY) {
                if ((it.status ?: "").equals("failed", ignoreCase = true)) {
                    AccountActivityStatus.DENIED
                } else {
                    AccountActivityStatus.fromCode(it.statusCode)
                }
            } else {
                AccountActivityStatus.fromCode(it.statusCode)
            }
            // A null txnOverDistAmt counts as 0.0. A positive value overrides every other status,
            // including DENIED for a failed bill pay.
            val activityStatus = if ((it.txnOverDistAmt ?: 0.0) > 0.0) {
                AccountActivityStatus.NEEDS_RECEIPT
            } else {
                status
            }
            // Present only when deposit details exist. A missing applied or forfeited amount
            // becomes 0.0.
            val deposits = it.depositDetails?.let { detail ->
                DepositDetails(
                    appliedAmount = detail.appliedAmount ?: 0.0,
                    forfeitedAmount = detail.forfeitedAmount ?: 0.0
                )
            }
            // Missing keys and sequence numbers default to -1, missing text to an empty string,
            // and hasReceipts to false. A receipt with no upload date gets Date(0), the epoch.
            AccountActivityItem(
                actions = it.actions ?: 0,
                status = activityStatus,
                statusDescription = it.status ?: "",
                type = type,
                date = it.date,
                serviceStartDate = it.serviceStartDate,
                serviceEndDate = it.serviceEndDate,
                settlementDate = it.settlementDate,
                claimKey = it.claimKey ?: -1,
                claimNumber = it.claimId ?: "",
                claimant = it.claimant ?: "",
                customDescription = it.customDescription,
                description = it.description ?: "",
                expenseKey = it.expenseKey ?: -1,
                accountNumber = it.patientAccountNumber ?: "",
                providerKey = it.providerKey ?: -1,
                provider = it.provider,
                reimbursementMethod = it.reimbursementMethod,
                renderingProvider = it.renderingProvider,
                seqNumber = it.seqNumber ?: -1,
                setlSeqNum = it.setlSeqNum,
                serviceCategoryCode = it.serviceCategoryCode,
                serviceCategoryName = it.serviceCategoryName,
                trackingNumber = it.trackingNumber,
                receipt = it.hasReceipts ?: false,
                receiptsDetails = it.receiptsDetails?.map { receiptDetail ->
                    ReceiptItem(
                        date = receiptDetail.uploadDate ?: Date(0),
                        fileKey = receiptDetail.fileKey
                    )
                } ?: listOf(),
                reimbursementAccounts = reimbursementAccounts,
                amounts = amounts,
                transactionDetails = transactionDetails,
                expensesDetails = expensesDetails,
                reimbursementDetails = reimbursementDetails,
                adjudicationDetails = adjudicationDetails,
                reasons = reasons,
                transactionId = it.transactionKey,
                taxData = taxData,
                hsaBillPayInfo = hsaBillPayInfo,
                hsaTransactionDetail = hsaTransactionDetail,
                acctTypeCode = it.acctTypeCode,
                custFlexKey = it.flexAcctKey,
                repaymentInitiatedDate = it.repaymentInitiatedDate,
                repaymentStatus = RepaymentStatus.fromInt(it.repaymentStatus),
                taxYear = it.taxYear,
                transactionType = it.type,
                checkNumber = it.checkNumber,
                depositDetails = deposits,
                txnOverDistAmt = it.txnOverDistAmt
            )
        }.filter(DisplayableItemFilter).let { seq ->
            if (sortActivityByDate) {
                // A fresh comparator is made on each call. Because sortedWith on a sequence
                // buffers everything, the sort runs only once toList pulls the results.
                seq.sortedWith(DisplayDateComparator())
            } else {
                // Without sorting, the service's order is kept, less any items the filter dropped.
                seq
            }
        }.toList()
}
