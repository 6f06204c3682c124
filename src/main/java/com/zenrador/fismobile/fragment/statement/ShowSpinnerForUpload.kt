/*
 * Shows the activity's spinner while the chosen delivery option uploads.
 */
package com.zenrador.fismobile.fragment.statement

import app.base.BaseActivity

class ShowSpinnerForUpload(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
