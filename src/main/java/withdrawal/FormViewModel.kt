package withdrawal

/**
 * The withdrawal (bank) account form the withdrawal account layout binds: its five inputs in
 * layout order.
 */
open class FormViewModel : formmodel.FormViewModel() {
    val firstInput get() = bankName
    val secondInput get() = accountName
    val thirdInput get() = routingNumber
    val fourthInput get() = accountNumber
    val fifthInput get() = accountNumberField

    /** True while the account number, the bank and the routing number inputs pass their rules; enables submitting. */
    @JvmField val enabled = object : androidx.databinding.ObservableBoolean(bankName.value, accountNumber.value, accountNumberField.value, routingNumber.value, routingNumberField.value) {
        override fun get() = bankName.isValid() && accountNumber.isValid() && accountNumberField.isValid() && routingNumber.isValid() && routingNumberField.isValid()
    }
}
