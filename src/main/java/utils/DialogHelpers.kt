package utils

import androidx.fragment.app.Fragment
import app.util2.DialogUtils

/** An alert with the message and OK; callback gets the index of the pressed button. */
fun Fragment.showAlert(message: String?, callback: (Int) -> Unit) =
    DialogUtils.showMessage(this, message, callback)
