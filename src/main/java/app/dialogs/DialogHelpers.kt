package app.dialogs

import androidx.fragment.app.Fragment
import app.util2.DialogUtils

/** An alert with the message and OK; listener gets the index of the pressed button. */
fun Fragment.showMessageDialog(message: String?, listener: (Int) -> Unit) =
    DialogUtils.showMessage(this, message, listener)
