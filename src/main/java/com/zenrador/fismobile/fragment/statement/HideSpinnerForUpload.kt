/*
 * Hides the activity's spinner once the delivery upload finishes.
 */
package com.zenrador.fismobile.fragment.statement

import app.base.BaseActivity

class HideSpinnerForUpload(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
