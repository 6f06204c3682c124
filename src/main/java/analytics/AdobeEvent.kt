/*
 * Fixed ControlEvent constants, each with an event name, a control type and the same trailing
 * argument 7. @JvmField makes them static fields for Java callers.
 */
package analytics

import app.analytics.ControlEvent
import app.analytics.ControlType

/** Events of the bill-pay withdrawal account screens. */
object AdobeEvent {
    @JvmField
    val PAYMENT_2FA_CONTINUE = ControlEvent("Payment_2FA_Continue", ControlType.BUTTON, 7)

    @JvmField
    val BILLPAY_WITHDRAWALACCOUNT_EDITWITHDRAWALACCOUNT_CANCEL = ControlEvent(
        "BillPay_WithdrawalAccount_EditWithdrawalAccount_Cancel", ControlType.BUTTON, 7)

    /**
     * The three account-type selectors share one naming scheme and differ only in the last
     * segment: Checking, Savings or None.
     */
    @JvmField
    val BILLPAY_WITHDRAWALACCOUNT_ADDWITHDRAWALACCOUNT_ACCOUNTTYPE_CHECKING = ControlEvent(
        "BillPay_WithdrawalAccount_AddWithdrawalAccount_AccountType_Checking", ControlType.SELECTOR, 7)

    @JvmField
    val BILLPAY_WITHDRAWALACCOUNT_ADDWITHDRAWALACCOUNT_ACCOUNTTYPE_SAVINGS = ControlEvent(
        "BillPay_WithdrawalAccount_AddWithdrawalAccount_AccountType_Savings", ControlType.SELECTOR, 7)

    @JvmField
    val BILLPAY_WITHDRAWALACCOUNT_ADDWITHDRAWALACCOUNT_ACCOUNTTYPE_NONE = ControlEvent(
        "BillPay_WithdrawalAccount_AddWithdrawalAccount_AccountType_None", ControlType.SELECTOR, 7)
}
