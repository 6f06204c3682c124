package ui

import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.forms.requireBaseActivityFromFragment

/** The base activity hosting this fragment. */
fun Fragment.baseActivity(): BaseActivity<*> = requireBaseActivityFromFragment()
