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
}
