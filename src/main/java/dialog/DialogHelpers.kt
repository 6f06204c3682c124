/*
 * Fragment shortcuts onto DialogUtils.showDialog that take the message and the title as string
 * resource ids.
 */
package dialog

import androidx.fragment.app.Fragment
import app.util2.DialogUtils

// Alert dialogs from string resources with an OK button; onOk gets the index of the pressed button.

fun Fragment.showSuccessDialog(message: Int, title: Int, onOk: (Int) -> Unit) =
    DialogUtils.showDialog(this, message, title, buttonClick = onOk)

/**
 * Only the message is given, and DialogUtils supplies everything else.
 */
fun Fragment.showDialog(message: Int) = DialogUtils.showDialog(this, message)
