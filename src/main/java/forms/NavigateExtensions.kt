package forms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.forms.requireBaseActivity
import app.forms.requireBaseActivityFromFragment

/** Navigates through the host activity, which skips the destination already shown. */
fun Fragment.navigateTo(destinationId: Int, arguments: Bundle? = null) =
    requireBaseActivityFromFragment().navigateTo(destinationId, arguments)

/** The BaseActivity hosting this view. */
fun View.findBaseActivity(): BaseActivity<*> = requireBaseActivity()
