package helpers

import androidx.fragment.app.Fragment
import app.dialog.AlertDialogFragment
import app.forms.requireBaseActivityFromFragment
import com.tds.fismobile.R

/** An alert with a title, the message and OK. */
fun showMessageDialog(fragment: Fragment, message: String, title: String) =
    fragment.requireBaseActivityFromFragment().showDialog(
        AlertDialogFragment.newInstance(message, title, arrayOf(fragment.getString(R.string.ok))),
        true
    )
