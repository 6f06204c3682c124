/*
 * Holds the navigation option builders used when the verification screens move on. Each builder
 * pops the back stack up to and including one verification destination, so the user cannot return
 * to it. It also holds dialog button actions that restart the verification by launching a
 * coroutine in the fragment's lifecycleScope, and a helper that opens the login activity.
 */
package com.zenrador.fismobile.fragment.signup

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.zenrador.fismobile.activity.ActivityLogin
import app.signup2.RestartFlowConfirmationCoroutine
import app.signup2.RestartFlowCoroutine
import com.tds.fismobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Leaving the code confirmation for the unable-to-register screen drops the confirmation screen. */
object SignUpRsaNavigation {
    /**
     * Passing true makes the pop inclusive, so the named destination itself leaves the back stack
     * too.
     */
    val instance: (NavOptions.Builder) -> Unit = { it.setPopUpTo(R.id.sign_up_verification_confirmation_fragment, true) }
}

/** A confirmed code leads on to the credentials; the code screens leave the back stack. */
object CredentialsNavigation {
    val instance: (NavOptions.Builder) -> Unit = { it.setPopUpTo(R.id.sign_up_verification_fragment, true) }
}

/** A rejected code for a modified contact ends on the unable-to-register screen. */
object ModifiedNavigation {
    val instance: (NavOptions.Builder) -> Unit = { it.setPopUpTo(R.id.sign_up_verification_confirmation_fragment, true) }
}

/** A rejected code sends the user back to the employee search; the code screens leave the back stack. */
object EmployeeNavigation {
    val instance: (NavOptions.Builder) -> Unit = { it.setPopUpTo(R.id.sign_up_verification_fragment, true) }
}

/** A refused code request sends the user to the employee search, dropping the verification screen. */
object SignUpEmployeeOptions : (NavOptions.Builder) -> Unit {
    override fun invoke(builder: NavOptions.Builder) {
        // Inclusive pop: the verification screen is removed along with everything above it.
        builder.setPopUpTo(R.id.sign_up_verification_fragment, true)
    }
}

/** A refused code request for a modified contact ends on the unable-to-register screen. */
object UnableToRegisterOptions : (NavOptions.Builder) -> Unit {
    override fun invoke(builder: NavOptions.Builder) {
        builder.setPopUpTo(R.id.sign_up_verification_fragment, true)
    }
}

/** Confirming the timeout message restarts the verification from the code confirmation screen. */
class RestartFlowAction(private val fragment: SignUpVerificationConfirmationFragment) : (Int) -> Unit {
    /**
     * The button index is not used; any confirming button restarts.
     */
    override fun invoke(which: Int) {
        @Suppress("UNCHECKED_CAST")
        val restart = RestartFlowConfirmationCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        // lifecycleScope cancels the restart if the fragment is destroyed first.
        fragment.lifecycleScope.launch(block = restart)
    }
}

/** Confirming the timeout message restarts the verification from the verification screen. */
class RestartSignUpAction(private val fragment: SignUpVerificationFragment) : (Int) -> Unit {
    override fun invoke(which: Int) {
        @Suppress("UNCHECKED_CAST")
        val restart = RestartFlowCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        // Launched in the verification fragment's lifecycleScope, so it stops with that fragment.
        fragment.lifecycleScope.launch(block = restart)
    }
}

/** Opens the login screen afresh, at its start, as the way out of the sign-up flow. */
fun ActivityLogin.showMain() = startActivity(Intent(this, ActivityLogin::class.java))
