/*
 * Fragment shortcuts onto DialogUtils for dialogs built from text or from resource ids, plus one
 * account validation dialog shown from a Context.
 */
package dialogs

import android.content.Context
import androidx.fragment.app.Fragment
import app.core.UiHelpers
import app.util2.DialogUtils

// Alert dialogs shown from a fragment; each callback gets the index of the pressed button.

fun Fragment.showMessageDialog(message: String?, onClick: ((Int) -> Unit)? = null) =
    DialogUtils.showMessage(this, message, onClick)

/**
 * The same call as showMessageDialog under another name.
 */
fun Fragment.showMessage(msg: String?, onConfirm: ((Int) -> Unit)? = null) =
    DialogUtils.showMessage(this, msg, onConfirm)

fun Fragment.showDialogFromResId(message: Int, title: Int?, buttons: IntArray, handler: ((Int) -> Unit)? = null) =
    DialogUtils.showDialog(this, message, title, buttons, buttonClick = handler)

/**
 * Like showDialogFromResId, but it can make the dialog non-cancelable; cancelable defaults to
 * true.
 */
fun Fragment.showDialog(description: Int, title: Int?, buttons: IntArray, cancelable: Boolean = true, buttonsAction: ((Int) -> Unit)? = null) =
    DialogUtils.showDialog(this, description, title, buttons, cancelable, buttonsAction)

/**
 * Needs only a Context, so it can be called without a fragment.
 */
fun showAccountValidationDialog(context: Context, buttonListener: (Int) -> Unit) =
    UiHelpers.showAccountValidationDialog(context, buttonListener)
