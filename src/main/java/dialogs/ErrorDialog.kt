package dialogs

import androidx.fragment.app.Fragment
import app.util2.DialogUtils

/** Shows [message] in an alert with an OK button. */
fun Fragment.showErrorDialog(message: String?) = DialogUtils.showMessage(this, message)
