package ui

import androidx.fragment.app.Fragment
import app.util2.DialogUtils

/** Shows the error message in an alert with an OK button. */
fun Fragment.showError(message: String?) = DialogUtils.showMessage(this, message)
