/*
 * Shows the activity's spinner while delivery types are loading.
 */
package com.zenrador.fismobile.fragment.statement

import app.base.BaseActivity

class ShowSpinnerForLoad(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
