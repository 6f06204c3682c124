package dialog

import androidx.fragment.app.Fragment
import app.forms.requireBaseActivityFromFragment

/** Shows [message] as an error of the screen that hosts [fragment]. */
fun showError(fragment: Fragment, message: String) =
    fragment.requireBaseActivityFromFragment().showErrorMessage(message)
