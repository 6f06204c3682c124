package extensions

import androidx.fragment.app.Fragment
import app.util2.DialogUtils

/** An alert with the message and OK; actionListener gets the index of the pressed button. */
fun Fragment.showErrorDialog(message: String?, actionListener: (Int) -> Unit) =
    DialogUtils.showMessage(this, message, actionListener)
