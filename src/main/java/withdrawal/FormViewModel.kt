/*
 * Adds positional aliases and one validity flag on top of the base form. The aliases read the base
 * inputs on every access. enabled is an ObservableBoolean built with the five inputs' values as
 * dependencies, so bindings re-read get whenever any of them changes.
 */
package withdrawal

/**
 * The withdrawal (bank) account form the withdrawal account layout binds: its five inputs under
 * the names of the inputs they fill.
 */
open class FormViewModel : formmodel.FormViewModel() {
    val firstInput get() = accountNumber
    val secondInput get() = accountNumberField
    val thirdInput get() = accountName
    val fourthInput get() = routingNumber
    val fifthInput get() = routingNumberField

    /** True while the account number, the bank and the routing number inputs pass their rules; enables submitting. */
    @JvmField val enabled = object : androidx.databinding.ObservableBoolean(accountName.value, accountNumber.value, accountNumberField.value, routingNumber.value, routingNumberField.value) {
        override fun get() = accountName.isValid() && accountNumber.isValid() && accountNumberField.isValid() && routingNumber.isValid() && routingNumberField.isValid()
    }
}
