package com.zenrador.fismobile.fragment.login

import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import register.UnableToRegisterFragment

class LoginUnableToProceedFragment: UnableToRegisterFragment() {

    override fun handleBackAction() {
        // Returns to the sign-in screen and keeps it on the back stack.
        findNavController().popBackStack(R.id.sign_in_fragment, false)
    }

}
