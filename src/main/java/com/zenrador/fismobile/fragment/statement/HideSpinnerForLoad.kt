/*
 * Hides the activity's spinner once loading delivery types finishes.
 */
package com.zenrador.fismobile.fragment.statement

import app.base.BaseActivity

class HideSpinnerForLoad(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
