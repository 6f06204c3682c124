/*
 * Reuses the UnableToRegisterFragment2 screen for sign-in problems; going back pops the stack to
 * sign_in_fragment and keeps that destination.
 */
package com.zenrador.fismobile.fragment.login

import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import app.ui.register.UnableToRegisterFragment2

class LoginUnableToProceedFragment: UnableToRegisterFragment2() {

    override fun handleBackAction() {
        findNavController().popBackStack(R.id.sign_in_fragment, false)
    }

}
