/*
 * Shows a screen saying registration cannot go ahead, with contact options. Its message text,
 * title visibility and action-button behaviour come from fragment arguments set by the screen that
 * opened it. The action button reads BACK_BUTTON_ACTION to choose between the splash screen,
 * closing the activity, or the sign-up search screen. The contact labels are shown only when the
 * matching contact strings are non-blank. Tapping the email label opens a mail app through a
 * chooser, or shows a toast when no app can handle the intent.
 */
package com.zenrador.fismobile.fragment.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import app.databinding.RepaymentProgressBindingBase
import formatting.formatMessage
import java.util.concurrent.CopyOnWriteArrayList

class UnableToRegisterFragment : Fragment() {

    /**
     * Values are passed under the "BACK_BUTTON_ACTION" argument key and matched by identity in the
     * action button's when.
     */
    enum class BackButtonAction {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT,
        SIGN_UP_FRAGMENT
    }
    var binding: RepaymentProgressBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without a parent container.
        return RepaymentProgressBindingBase.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener {
            // With no key present the button goes to the splash screen. A key whose value matches
            // none of the three constants makes the tap do nothing, because the when has no else
            // branch.
            if (arguments?.containsKey("BACK_BUTTON_ACTION") == true) {
                when (arguments?.get("BACK_BUTTON_ACTION")) {
                    BackButtonAction.FORCE_LOGOUT -> {
                        findNavController().navigate(R.id.splash_fragment)
                    }
                    BackButtonAction.CLOSE_FRAGMENT -> {
                        requireActivity().finish()
                    }
                    BackButtonAction.SIGN_UP_FRAGMENT -> {
                        findNavController().navigate(R.id.custom_signup_search_fragment)
                    }
                }
            } else {
                findNavController().navigate(R.id.splash_fragment)
            }
        }
        binding?.labelFour?.setOnClickListener { findNavController().navigate(R.id.login_problems_fragment) }
        binding?.run {
            // Without a "MESSAGE_KEY" argument the text becomes null.
            labelTwo.text = arguments?.getString("MESSAGE_KEY")?.formatMessage()
            // The title is shown unless "ERROR_TITLE_KEY" is explicitly false.
            title.isVisible = arguments?.getBoolean("ERROR_TITLE_KEY", true) ?: true
        }
        CopyOnWriteArrayList<View>()
        binding?.labelOne?.isVisible = getString(R.string.contact_us_email).isNotBlank()
        binding?.labelOne?.setOnClickListener {
            // SENDTO with a mailto URI limits the targets to email apps. The subject is added as
            // an extra.
            val sendToIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", resources.getString(R.string.contact_us_email), null))

            sendToIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.contact_us_email_subject))

            // Checking that some activity can handle the intent first avoids starting an intent
            // that no app can handle. When none can, only the toast is shown.
            if (sendToIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(
                    Intent.createChooser(
                        sendToIntent,
                        resources.getString(R.string.contact_us_email)
                    )
                )
            } else {
                Toast.makeText(requireContext(), R.string.label_no_email_app_present, Toast.LENGTH_LONG).show()
            }
        }
        // Shown only when both the contact email and the login-problems phone strings are
        // non-blank.
        binding?.labelThree?.isVisible =
            getString(R.string.contact_us_email).isNotBlank() && getString(R.string.login_problems_phone).isNotBlank()
    }
}
