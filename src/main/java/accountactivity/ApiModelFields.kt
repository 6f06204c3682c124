/*
 * Gives the API models lower-camel-case read-only properties that return their capitalised members
 * unchanged, so callers in this package can write activity.claimId instead of activity.ClaimId.
 * Every accessor is a getter without a backing field. Each read goes straight to the model's
 * member and returns the same value and type, including null where the member is nullable, with no
 * conversion or default. The accessors are internal, so they exist only inside this module, and as
 * extensions they are resolved on the static type of the receiver.
 */
package accountactivity

import com.zenrador.fismobile.api.model.ApiEmployeeActivity
import com.zenrador.fismobile.api.model.ApiHsaBillPayInfo
import com.zenrador.fismobile.api.model.ApiReimbursementDetail
import com.zenrador.fismobile.api.model.ApiReassocAccountInfo
import com.zenrador.fismobile.api.model.SmaInvestmentsInvestor
import com.zenrador.fismobile.api.model.SmaInvestmentsInvestorAccount

/*
 * The models below keep the capitalised names of the payload keys; the repositories read them
 * under the usual property names.
 */

internal val ApiEmployeeActivity.accountsPaidAmount get() = AccountsPaidAmount
/**
 * Accessors for ApiEmployeeActivity. If the model ever declares a member with one of these
 * lowercase names, Kotlin calls that member instead and the accessor here is silently ignored.
 */
internal val ApiEmployeeActivity.acctTypeCode get() = AcctTypeCode
internal val ApiEmployeeActivity.actions get() = Actions
internal val ApiEmployeeActivity.allowedAmount get() = AllowedAmount
internal val ApiEmployeeActivity.amount get() = Amount
internal val ApiEmployeeActivity.balanceDue get() = BalanceDue
internal val ApiEmployeeActivity.billedAmount get() = BilledAmount
internal val ApiEmployeeActivity.cardTransactionDetails get() = CardTransactionDetails
internal val ApiEmployeeActivity.checkNumber get() = CheckNumber
internal val ApiEmployeeActivity.claimAdjudicationDetails get() = ClaimAdjudicationDetails
internal val ApiEmployeeActivity.claimant get() = Claimant
internal val ApiEmployeeActivity.claimId get() = ClaimId
internal val ApiEmployeeActivity.claimKey get() = ClaimKey
internal val ApiEmployeeActivity.coveredAmount get() = CoveredAmount
internal val ApiEmployeeActivity.customDescription get() = CustomDescription
internal val ApiEmployeeActivity.date get() = Date
internal val ApiEmployeeActivity.deductibleAmount get() = DeductibleAmount
internal val ApiEmployeeActivity.denialReason get() = DenialReason
internal val ApiEmployeeActivity.description get() = Description
internal val ApiEmployeeActivity.excludedReason get() = ExcludedReason
internal val ApiEmployeeActivity.expenseKey get() = ExpenseKey
internal val ApiEmployeeActivity.expensesDetails get() = ExpensesDetails
internal val ApiEmployeeActivity.flexAcctKey get() = FlexAcctKey
internal val ApiEmployeeActivity.hasReceipts get() = HasReceipts
/**
 * The accessor name is lower camel case even where the member keeps an upper-case acronym, as with
 * HSABillPayInfo and HSATransactionDetail. The mapping is written by hand, so renaming a member
 * breaks only the one line that reads it.
 */
internal val ApiEmployeeActivity.hsaBillPayInfo get() = HSABillPayInfo
internal val ApiEmployeeActivity.hsaTransactionDetail get() = HSATransactionDetail
internal val ApiEmployeeActivity.offsetAmount get() = OffsetAmount
internal val ApiEmployeeActivity.outOfPocketAmount get() = OutOfPocketAmount
internal val ApiEmployeeActivity.patientAccountNumber get() = PatientAccountNumber
internal val ApiEmployeeActivity.pendedReason get() = PendedReason
/**
 * The two tax amounts are separate members and are returned separately; nothing here adds them
 * together or compares them with Amount.
 */
internal val ApiEmployeeActivity.preTaxAmt get() = PreTaxAmt
internal val ApiEmployeeActivity.postTaxAmt get() = PostTaxAmt
internal val ApiEmployeeActivity.provider get() = Provider
internal val ApiEmployeeActivity.providerKey get() = ProviderKey
internal val ApiEmployeeActivity.receiptsDetails get() = ReceiptsDetails
internal val ApiEmployeeActivity.reimbursementDetails get() = ReimbursementDetails
internal val ApiEmployeeActivity.reimbursementMethod get() = ReimbursementMethod
internal val ApiEmployeeActivity.remainingResponsibilityAmount get() = RemainingResponsibilityAmount
internal val ApiEmployeeActivity.renderingProvider get() = RenderingProvider
internal val ApiEmployeeActivity.repaymentInitiatedDate get() = RepaymentInitiatedDate
internal val ApiEmployeeActivity.repaymentStatus get() = RepaymentStatus
internal val ApiEmployeeActivity.responsibilityAmount get() = ResponsibilityAmount
/**
 * seqNumber and setlSeqNum read two different members, so keep them apart when renaming.
 */
internal val ApiEmployeeActivity.seqNumber get() = SeqNumber
internal val ApiEmployeeActivity.setlSeqNum get() = SetlSeqNum
internal val ApiEmployeeActivity.serviceCategoryCode get() = ServiceCategoryCode
internal val ApiEmployeeActivity.serviceCategoryName get() = ServiceCategoryName
internal val ApiEmployeeActivity.serviceEndDate get() = ServiceEndDate
internal val ApiEmployeeActivity.serviceStartDate get() = ServiceStartDate
internal val ApiEmployeeActivity.settlementDate get() = SettlementDate
internal val ApiEmployeeActivity.status get() = Status
internal val ApiEmployeeActivity.statusCode get() = StatusCode
internal val ApiEmployeeActivity.taxYear get() = TaxYear
internal val ApiEmployeeActivity.trackingNumber get() = TrackingNumber
internal val ApiEmployeeActivity.transactionKey get() = TransactionKey
/**
 * type and typeCode read Type and TypeCode, and status and statusCode read Status and StatusCode;
 * neither accessor in a pair derives its value from the other.
 */
internal val ApiEmployeeActivity.type get() = Type
internal val ApiEmployeeActivity.typeCode get() = TypeCode
internal val ApiEmployeeActivity.depositDetails get() = DepositDetails
internal val ApiEmployeeActivity.txnOverDistAmt get() = TxnOverDistAmt

/**
 * Accessors for ApiHsaBillPayInfo, the type of the hsaBillPayInfo accessor; the same name-for-name
 * rule applies.
 */
internal val ApiHsaBillPayInfo.accountDescription get() = AccountDescription
internal val ApiHsaBillPayInfo.errorCode get() = ErrorCode
internal val ApiHsaBillPayInfo.errorDescription get() = ErrorDescription
/**
 * hsaBillPayStatus and hsaTransactionType again drop the upper-case acronym only in the accessor
 * name.
 */
internal val ApiHsaBillPayInfo.hsaBillPayStatus get() = HSABillPayStatus
internal val ApiHsaBillPayInfo.memo get() = Memo
internal val ApiHsaBillPayInfo.nextPaymentDate get() = NextPaymentDate
internal val ApiHsaBillPayInfo.payeeAddress get() = PayeeAddress
internal val ApiHsaBillPayInfo.payeeName get() = PayeeName
internal val ApiHsaBillPayInfo.paymentDate get() = PaymentDate
internal val ApiHsaBillPayInfo.paymentType get() = PaymentType
internal val ApiHsaBillPayInfo.payProvider get() = PayProvider
internal val ApiHsaBillPayInfo.recurrenceFrequency get() = RecurrenceFrequency
internal val ApiHsaBillPayInfo.taskSchEndDate get() = TaskSchEndDate
internal val ApiHsaBillPayInfo.taskSchKey get() = TaskSchKey
internal val ApiHsaBillPayInfo.taskSchStartDate get() = TaskSchStartDate
internal val ApiHsaBillPayInfo.totalRecurrence get() = TotalRecurrence
internal val ApiHsaBillPayInfo.hsaTransactionType get() = HSATransactionType

/**
 * Accessors for ApiReimbursementDetail. Names shared with ApiEmployeeActivity, such as amount,
 * checkNumber, date and flexAcctKey, do not clash, because Kotlin picks an extension by its
 * receiver type.
 */
internal val ApiReimbursementDetail.accountType get() = AccountType
internal val ApiReimbursementDetail.amount get() = Amount
internal val ApiReimbursementDetail.checkNumber get() = CheckNumber
internal val ApiReimbursementDetail.claimLineNumber get() = ClaimLineNumber
internal val ApiReimbursementDetail.customDescription get() = CustomDescription
internal val ApiReimbursementDetail.date get() = Date
internal val ApiReimbursementDetail.flexAcctKey get() = FlexAcctKey
internal val ApiReimbursementDetail.method get() = Method
internal val ApiReimbursementDetail.paidTo get() = PaidTo
internal val ApiReimbursementDetail.prevPaidAmount get() = PrevPaidAmount
internal val ApiReimbursementDetail.checkClearedDate get() = CheckClearedDate
internal val ApiReimbursementDetail.paymentId get() = PaymentId
internal val ApiReimbursementDetail.payoutMethod get() = PayoutMethod

/**
 * Accessors for ApiReassocAccountInfo; the four ids are returned as stored, with no formatting or
 * checks.
 */
internal val ApiReassocAccountInfo.emprId get() = EmprId
internal val ApiReassocAccountInfo.flexAcctId get() = FlexAcctId
internal val ApiReassocAccountInfo.participantId get() = ParticipantId
internal val ApiReassocAccountInfo.tpaId get() = TpaId

/**
 * SmaInvestmentsInvestor and SmaInvestmentsInvestorAccount both expose investorId, and each reads
 * its own model's InvestorId; the accessors do not link one model to the other.
 */
internal val SmaInvestmentsInvestor.flexAcctId get() = FlexAcctId
internal val SmaInvestmentsInvestor.investorId get() = InvestorId

internal val SmaInvestmentsInvestorAccount.accountId get() = AccountId
internal val SmaInvestmentsInvestorAccount.investorId get() = InvestorId
/**
 * This accountType reads SmaInvestmentsInvestorAccount.AccountType and has nothing to do with the
 * accessor of the same name on ApiReimbursementDetail.
 */
internal val SmaInvestmentsInvestorAccount.accountType get() = AccountType
internal val SmaInvestmentsInvestorAccount.tradingType get() = TradingType
internal val SmaInvestmentsInvestorAccount.status get() = Status
