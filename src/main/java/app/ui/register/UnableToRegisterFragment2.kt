/*
 * Shows a message screen with a back button and contact options, using
 * RepaymentProgressBindingBase for its views. The title, the message and the back action all come
 * from the fragment arguments. The binding exists only between onCreateView and onDestroyView.
 * When the activity is ActivityMain, onResume hides its header and onPause shows it again.
 */
package app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.databinding.RepaymentProgressBindingBase
import app.dateselect.ClickDispatcher
import app.forms.navigateUp
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import app.util.BitmapUtils
import com.zenrador.fismobile.activity.ActivityMain
import com.tds.fismobile.R
import java.util.concurrent.CopyOnWriteArrayList

/**
 * This Fragment class shows a message with a back button and contact options.
 *
 * The back button can have one of three actions depending on value of [getBackButtonAction] - log out, navigate up (close the current fragment),
 * or return to the notification center.
 */
open class UnableToRegisterFragment2 : Fragment() {

    companion object {
        @JvmField
        val DEFAULT_OFFSET = 0
    }

    /**
     * Holds a value only while the view exists, so any code run outside that window must handle
     * null.
     */
    @JvmField
    var binding: RepaymentProgressBindingBase? = null

    enum class BackButtonAction {FORCE_LOGOUT, CLOSE_FRAGMENT, OPPORTUNITY_FRAGMENT}

    /**
     * A null action, as well as CLOSE_FRAGMENT, falls through to navigateUp.
     */
    open fun handleBackAction() {
        if(getBackButtonAction() == BackButtonAction.FORCE_LOGOUT) {
            this.requireBaseActivityFromFragment().logout()
        } else if(getBackButtonAction() == BackButtonAction.OPPORTUNITY_FRAGMENT) {
            popBackStackTo(
                R.id.notification_center_fragment,
                this,
                       false)
        } else {
            this.navigateUp()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RepaymentProgressBindingBase.inflate(inflater).also { binding = it }.root
    }

    final override fun onDestroyView() {
        // Cleared so the fragment drops its references to destroyed views.
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the ActivityMain header again when leaving; any other activity type is skipped by the
     * safe cast.
     */
    final override fun onPause() {
        (this.requireBaseActivityFromFragment() as? ActivityMain)?.updateHeaderVisibility(true, true)
        super.onPause()
    }

    /**
     * Hides the ActivityMain header while this screen is in front.
     */
    final override fun onResume() {
        super.onResume()
        (this.requireBaseActivityFromFragment() as? ActivityMain)?.updateHeaderVisibility(false, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.progressBar.isGone = true
            var labelOneTxt : CharSequence? = null
            val message = arguments?.getString("MESSAGE_KEY")
            // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
            // when there are no arguments at all.
            val showTitle = (arguments?.getBoolean("TITLE_KEY") ?: true)

            // A TITLE_MESSAGE equal to the login_unsuccessful string selects the fixed
            // auth-failure text and ignores MESSAGE_KEY.
            val isLoginFailed = (arguments?.getString("TITLE_MESSAGE") == getString(R.string.login_unsuccessful))
            if(isLoginFailed){
                it.labelTwo.text = getText(R.string.account_authfailed_login_message)
            }
            else {
                if (message == null) {
                    it.labelTwo.text = getString(R.string.unable_proceed_default_message)
                } else {
                    labelOneTxt = BitmapUtils.toDisplayText(message)

                    // If toDisplayText returns null, the default message is shown instead.
                    it.labelTwo.text = labelOneTxt ?: getString(R.string.unable_proceed_default_message)

                }
            }

            // If no TITLE_MESSAGE is passed, the default title is used.
            it.title.text = arguments?.getString("TITLE_MESSAGE") ?: getString(R.string.unable_to_proceed_title)
            it.title.isVisible = showTitle

            // Every tap on the action button goes through handleBackAction, which subclasses may
            // override.
            it.actionButton.setOnClickListener {
                handleBackAction()
            }


            it.labelFour.setOnClickListener(
                ClickDispatcher(
                this, 10,
                                   view))

            // Contact options are shown only when their strings are not blank
            if (getString(R.string.contact_us_email).isBlank() && getString(R.string.login_problems_phone).isBlank()) {
                // When both strings are blank, the email option and the "or" separator are both
                // hidden.
                it.contactUsEmail.isVisible = false
                it.orText.isVisible = false
            } else {
                // Each visibility is worked out on its own, so email set and phone blank shows the
                // email but hides orText.
                it.contactUsEmail.isVisible = !getString(R.string.contact_us_email).isBlank()
                // The "or" separator appears only when both the email and the phone strings are
                // non-blank.
                it.orText.isVisible = !getString(R.string.contact_us_email).isBlank() && !getString(R.string.login_problems_phone).isBlank()
            }

        }

        CopyOnWriteArrayList<Any>()
    }
    /**
     * @return The action value of the back button for Fragment instance or null in none defined for the back button
     */
    fun getBackButtonAction() : BackButtonAction? {
        return arguments?.getSerializable("BACK_BUTTON_ACTION") as? BackButtonAction


    }
}
