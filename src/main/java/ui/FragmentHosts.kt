package ui

import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.forms.requireBaseActivityFromFragment
import app.util2.DialogUtils

/** The base activity hosting this fragment. */
fun Fragment.baseActivity(): BaseActivity<*> = requireBaseActivityFromFragment()

/** Shows [message] over [fragment] in an alert with an OK button. */
fun showErrorMessage(fragment: Fragment, message: String?) = DialogUtils.showMessage(fragment, message)
