/*
 * Handles back presses on the cannot-proceed screen according to the host activity and the
 * configured back-button action.
 */
package com.zenrador.fismobile.fragment.twoFa

import com.zenrador.fismobile.activity.ActivityMain
import com.tds.fismobile.R
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import app.ui.register.UnableToRegisterFragment2
import app.ui.register.UnableToRegisterFragment2.BackButtonAction

class UnableToProceedFragment : UnableToRegisterFragment2() {

    override fun handleBackAction() {
        // Outside ActivityMain, the base behaviour always applies.
        val activity = requireBaseActivityFromFragment()
        (activity as? ActivityMain)?.let { activityMain: ActivityMain ->
            if (getBackButtonAction() == BackButtonAction.CLOSE_FRAGMENT) {
                super.handleBackAction()
            } else {
                // Any action other than CLOSE_FRAGMENT or OPPORTUNITY_FRAGMENT logs the user out.
                if (getBackButtonAction() == BackButtonAction.OPPORTUNITY_FRAGMENT) {
                    // Unwinds to the notification centre with the flag false, passed as it is to
                    // popBackStackTo.
                    popBackStackTo(R.id.notification_center_fragment, this, false)
                } else {
                    activityMain.logout()
                }
            }
        } ?: kotlin.run {
            super.handleBackAction()
        }
    }
}
