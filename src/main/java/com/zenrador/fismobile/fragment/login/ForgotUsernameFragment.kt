/*
 * Asks for an email address so a forgotten username can be recovered. The binding lives between
 * onCreateView and onDestroyView. onViewCreated sets up the input so an EmailTextWatcher gates the
 * submit button, with the submit click routed through ClickDispatcher. It also attaches contact
 * and help listeners to the four rows of clearView. It then observes recoveryResult: the activity
 * spinner shows while loading, a confirmation dialog appears on success, and on failure labelView
 * shows an error and the error is logged.
 */
package com.zenrador.fismobile.fragment.login

import app.login.LoginViewModel
import app.dateselect.ClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.tds.fismobile.R
import app.startup.Logger
import app.databinding.SearchInputBinding
import app.util2.DialogUtils
import app.landing.ForgotUsernameContactListener
import app.landing.ForgotUsernameEditorListener
import app.landing.ForgotUsernameHelpListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.forms.requireBaseActivityFromFragment
import app.forms.requireLoginActivity

/**
 * Forgot Username fragment.
 */
class ForgotUsernameFragment : Fragment() {

    val viewModel: LoginViewModel by viewModel()

    var binding: SearchInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SearchInputBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so callbacks that run after the view is gone skip through binding?.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            val emailHintText = getString(R.string.forgot_username_email_hint)
            it.inputText.run {
                hint = emailHintText
                setHintTextColor(
                    ContextCompat.getColor(requireLoginActivity(), R.color.disabled_gray)
                )

                // The watcher gets the whole binding, so it reads inputText and toggles
                // submitButton itself.
                addTextChangedListener(EmailTextWatcher(it))

                // The keyboard shows a Done action, and ForgotUsernameEditorListener handles it
                // with the same binding.
                imeOptions = EditorInfo.IME_ACTION_DONE
                setOnEditorActionListener(ForgotUsernameEditorListener(it))
            }
            it.submitButton.setOnClickListener(ClickDispatcher(this, 19, it))

            it.clearView.run {
                // The contact and help listeners each take this fragment and an index: 0 for the
                // title and first rows, 1 for the second and third.
                titleText.setOnClickListener(ForgotUsernameContactListener(this@ForgotUsernameFragment, 0))
                firstValue.setOnClickListener(ForgotUsernameHelpListener(this@ForgotUsernameFragment, 0))
                secondValue.setOnClickListener(ForgotUsernameContactListener(this@ForgotUsernameFragment, 1))
                thirdValue.setOnClickListener(ForgotUsernameHelpListener(this@ForgotUsernameFragment, 1))
            }
        }

        // The spinner references are bound to the activity found at this call. The trailing lambda
        // receives a nullable ApiException on failure.
        viewModel.recoveryResult.observe(
            viewLifecycleOwner, onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onSuccess = {
                DialogUtils.showDialog(
                    this,
                    title = R.string.forgot_username_check_email,
                    message = R.string.forgot_username_message_sent,
                    buttonClick = ForgotUsernameBackAction(this)
                )
            }) { it: ApiException? ->
            val emailErrorText = getString(
                R.string.forgot_username_email_error_desc,
                getString(R.string.forgot_username_client_phone)
            )
            // The server's description wins when present. If the exception or its errorResponse is
            // null, the locally built text with the client phone number is shown instead.
            binding?.labelView?.text = it?.errorResponse?.description ?: emailErrorText

            Logger.logMessage(this, "Error during requesting username: $it")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
