package withdrawal

/** The bill-pay withdrawal account view model, as the edit screen names it. */
typealias WithdrawalAccountViewModel = app.billpay.ButtonViewModel
