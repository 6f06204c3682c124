package app.util

import androidx.fragment.app.Fragment
import app.util2.DialogUtils

/** An alert with the message and OK; positiveListener gets the index of the pressed button. */
fun showMessageDialog(fragment: Fragment, message: String?, positiveListener: (Int) -> Unit) =
    DialogUtils.showMessage(fragment, message, positiveListener)
