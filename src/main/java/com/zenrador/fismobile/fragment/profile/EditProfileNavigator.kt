/*
 * Turns a dialog button index into navigation. As an (Int) -> Unit it can be handed directly as a
 * click callback. It holds only the fragment whose activity and NavController it navigates with.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dependents.AccountValidationFragmentArgs
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import app.forms.tryPopToDestination
import com.tds.fismobile.R

/**
 * Button handler of the account validation dialog shown after the withdrawal account was saved:
 * 1 opens account validation, any other button goes back to the edit profile screen, or home when
 * that screen is not on the back stack.
 */
class EditProfileNavigator(private val fragment: Fragment) : (Int) -> Unit {

    override fun invoke(button: Int) {
        if (button == 1) {
            fragment.requireBaseActivityFromFragment().navigateIfNotCurrent(
                R.id.fragment_account_validation, AccountValidationFragmentArgs(true, null, 2).toBundle(), true, null
            )
        } else if (fragment.tryPopToDestination(R.id.edit_profile_fragment)) {
            // inclusive false keeps edit_profile_fragment itself and removes only the screens
            // above it.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.edit_profile_fragment, false)
        } else {
            // Fallback when tryPopToDestination reports that the edit screen is not on the back
            // stack.
            popBackStackTo(R.id.home_fragment, fragment, false)
        }
    }
}
