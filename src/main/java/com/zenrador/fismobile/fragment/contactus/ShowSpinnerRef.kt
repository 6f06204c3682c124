/*
 * When invoked, shows the given activity's spinner, which lets it serve as a no-argument callback.
 */
package com.zenrador.fismobile.fragment.contactus

import app.base.BaseActivity

internal class ShowSpinnerRef(private val activity: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        activity.showSpinner()
    }
}
