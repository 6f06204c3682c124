/*
 * Callbacks for error dialogs on the two-factor screens, each taking the pressed button index;
 * both return to the previous screen, and the timeout callback first hands it a restart flag.
 */
package app.twofa.confirmation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.forms.navigateUp
import app.util2.DialogUtils.Companion.setMfaResult

/**
 * Dialog callback for an unauthorized reply on the code delivery screen: goes back; the button
 * index is ignored.
 */
class Unauthorized500Callback(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        fragment.navigateUp()
    }
}

/**
 * Dialog callback for an expired two-factor session: asks the previous screen to restart the MFA
 * flow, then goes back; the button index is ignored.
 */
class AuthTimeoutCallback(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        // Set before navigating up so the previous screen receives the restart flag.
        bundleOf("restartMfaFlow" to true).setMfaResult(fragment)
        fragment.navigateUp()
    }
}
