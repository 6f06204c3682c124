/*
 * Runs the sign-up credentials screen. It inflates a data-bound form backed by the credentials
 * form of a SignUpViewModel scoped to the sign-up navigation graph, binds four inputs to form
 * validators, and re-posts a field refresh after every edit. Submitting validates the form and
 * passes the result to validateToEvents. Three observed states then chain the flow: account
 * creation success triggers login, a redirect-collect login moves to the questions screen, and
 * employer errors decide between validateUser and a user-exists dialog.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import app.databinding.FormFieldsBinding
import app.util2.DialogUtils
import logging.logError
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.forms.FormValidator
import app.forms.mainHandler
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.signup.SignUpViewModel
class SignUpCredentialsFragment : Fragment() {

    // Shared with the other sign-up screens through the sign-up navigation graph
    val viewModel: SignUpViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.sign_up_graph)) })
    /**
     * Non-null only between onCreateView and onDestroyView, so later callbacks reach the views
     * through safe calls.
     */
    private var binding: FormFieldsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate<FormFieldsBinding>(
                inflater,
                R.layout.fragment_sign_up_credentials,
                container,
                false
            )
                .apply {
                    // The layout's variable gets only the credentials form, not the whole view
                    // model.
                    setViewModel(this@SignUpCredentialsFragment.viewModel.credentialsForm)
                }
        // The !! holds because binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super, so the fragment keeps no reference to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.submitButton?.setOnClickListener {
            viewModel.credentialsForm.apply {
                validateCredentials().validateToEvents(this@SignUpCredentialsFragment)
            }
        }
        // Each input is bound to its field before the first refresh is posted, so that refresh
        // sees all four bindings.
        viewModel.credentialsForm.let { fields ->
            binding?.firstInput?.let {
                FormValidator.bindEditText(fields.passwordRules, it)
            }
            binding?.fourthInput?.let {
                FormValidator.bindEditText(fields.fourthInputField, it)
            }
            binding?.secondInput?.let {
                FormValidator.bindEditText(fields.passwordValidation, it)
            }
            binding?.thirdInput?.let {
                FormValidator.bindEditText(fields.passwordValidationSource, it)
            }
            val goal = viewModel.credentialsForm
            // Posted to the main handler instead of run inline. Nothing is refreshed while
            // refreshIn is null.
            mainHandler.post { goal.refreshIn?.refreshFields(goal.fieldsToBind) }
        }
        listOf(
                binding?.firstInput,
                binding?.fourthInput,
                binding?.secondInput,
                binding?.thirdInput
        ).forEach {
            it?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s ?: SpannableStringBuilder()
                    val goal = viewModel.credentialsForm
                    // An edit in any one of the four inputs refreshes every field in fieldsToBind,
                    // not just the edited one.
                    mainHandler.post { goal.refreshIn?.refreshFields(goal.fieldsToBind) }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // For each observe call, the second and third arguments show and hide the host activity's
        // spinner, and the last one handles the API error.
        viewModel.successState.observe(viewLifecycleOwner, { accountCreated ->
            requireBaseActivityFromFragment().hideSpinner()
            // The login result comes back through loginState, observed below.
            viewModel.login()
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { apiException ->
            val userNameDesc = apiException?.errorResponse?.description
            // Whitespace runs are collapsed to single spaces before comparing. For example, "a \n
            // b" becomes "a b". The user-name description is compared unchanged.
            val passwordDesc = apiException?.errorResponse?.description?.replace("\\s+".toPattern().toRegex(), " ")
            // A match on either description is treated as an existing user.
            if (userNameDesc == getString(R.string.invalid_user_id_error_desc) || passwordDesc == getString(R.string.invalid_password_error_desc)) {
                DialogUtils.showErrorDialog(this, R.string.sign_up_user_exists_error)
            } else {
                requireBaseActivityFromFragment().showApiError(apiException)
            }
        })

        viewModel.loginState.observe(viewLifecycleOwner, { attestation ->
            if (attestation?.isSuccess == true && attestation.analyzeResponse.isRedirectCollect()) {
                // Only a successful, redirect-collect result navigates. Any other result,
                // including null, shows the user-exists dialog.
                navigateIfNotCurrent(R.id.sign_up_questions_fragment)
            } else {
                DialogUtils.showErrorDialog(this, R.string.sign_up_user_exists_error)
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { apiException ->
            requireBaseActivityFromFragment().showApiError(apiException)
        })

        viewModel.employerState.observe(viewLifecycleOwner, { _ ->
            navigateIfNotCurrent(R.id.sign_up_questions_fragment)
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { apiException ->
            logError("Error creating user: $apiException")
            // A null exception or errorResponse gives a null id, which is not 12046, so those
            // cases show the generic API error.
            if (apiException?.errorResponse?.id != 12046) {
                requireBaseActivityFromFragment().showApiError(apiException)
            } else {
                // In this branch apiException is known to be non-null. Its description is compared
                // against the same string the dialog shows.
                if (apiException.errorResponse?.description == getString(R.string.sign_up_user_exists_error)) {
                    viewModel.validateUser()
                } else {
                    DialogUtils.showErrorDialog(this, R.string.sign_up_user_exists_error)
                }
            }
        })
    }
}
