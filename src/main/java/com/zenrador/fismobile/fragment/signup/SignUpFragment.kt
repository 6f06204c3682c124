/*
 * Runs the first sign-up step: identity fields and the terms box feed a graph-scoped
 * SignUpViewModel whose searchEmployee result decides the next screen. Arguments from a sign-in
 * attempt prefill the form, and their absence marks a start from the landing screen. Typing into
 * any of the four inputs re-evaluates the continue button. The search outcome, observed through
 * tpaOptionState, leads to code verification, the employer search, or the unable-to-register
 * screen.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FormFieldsBinding
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.listeners.FragmentCheckedListener
import app.signup.ContactType
import app.signup.ParametrizedEmployeeSearch
import app.signup.SignUpViewModel
import app.signup2.SignUpKeyListener
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First sign-up screen: the participant's identity and the accepted terms, looked up as an
 * employee before a verification code is sent.
 */
class SignUpFragment : Fragment() {

    /**
     * Process-wide flags shared with other screens through these static fields. They are reset or
     * set only in onViewCreated and onEmployeeSearched below.
     */
    companion object {
        /** Set while the unable-to-register screen opened from here is shown. */
        @JvmField
        var showingUnableToRegister = false

        /** Set when sign-up was opened from the landing screen rather than from a sign-in attempt. */
        @JvmField
        var openedFromLanding = false
    }

    // Shared with the other sign-up screens through the sign-up navigation graph
    val viewModel: SignUpViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.sign_up_graph)) })

    @JvmField
    var binding: FormFieldsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FormFieldsBinding>(inflater, R.layout.fragment_sign_up, container, false)
        binding.setViewModel(viewModel.credentialsForm)
        binding.setFragmentCheckedListener(FragmentCheckedListener(this, 1))
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared each time this view is created, so returning here ends the unable-to-register
        // state.
        showingUnableToRegister = false
        // A sign-in attempt passes the user id and password it tried; the landing screen passes none.
        val userId = arguments?.getString("userId")
        // A password argument without a user id still counts as opened from the landing screen.
        openedFromLanding = userId == null
        viewModel.credentialsForm.apply {
            // Without arguments, the graph-shared form keeps any values entered earlier in the
            // flow.
            if (userId != null) userIdValidation.value.set(userId)
            arguments?.getString("password")?.let { passwordValidation.value.set(it) }
        }

        // The outcome arrives through the tpaOptionState observer below.
        binding?.submitButton?.setOnClickListener { viewModel.searchEmployee() }
        // Inputs missing from the layout are skipped.
        listOfNotNull(binding?.firstInput, binding?.secondInput, binding?.thirdInput, binding?.fourthInput).forEach {
            it.setOnKeyListener(SignUpKeyListener(this))
            it.doAfterTextChanged { updateButtonState() }
        }
        // Sets the initial state, so prefilled values are reflected before any typing.
        updateButtonState()

        viewModel.tpaOptionState.observe(viewLifecycleOwner, { search ->
            onEmployeeSearched(search)
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { apiException ->
            requireBaseActivityFromFragment().showApiError(apiException)
        })
    }

    /**
     * The continue button is enabled once the terms are accepted and the names and identifier the
     * employee search sends are filled in. The box is read itself: its change listener runs before
     * the form hears of the change.
     */
    fun updateButtonState() {
        val form = viewModel.credentialsForm
        // A missing binding or checkbox counts as unticked. Each of the three inputs must hold
        // more than whitespace: a field of spaces keeps the button disabled.
        binding?.submitButton?.isEnabled = binding?.checkBox?.isChecked == true &&
            listOf(form.userIdInput, form.passwordInput, form.passwordConfirmInput).all { it.text().isNotBlank() }
    }

    /**
     * A found employee goes on to choose how the code is sent; without a match the employer is
     * searched by name where the administrator allows it, otherwise registration cannot go on.
     */
    private fun onEmployeeSearched(search: ParametrizedEmployeeSearch?) {
        val response = search?.response
        // A response means the employee was found. Its contact options prefill the code screen.
        if (response != null) {
            viewModel.credentialsForm.verificationCodeForm.fillFrom(response)
            navigateIfNotCurrent(R.id.sign_up_verification_fragment)
        } else if (search?.tpaOptionFlowType == ContactType.MODIFIED) {
            navigateIfNotCurrent(R.id.sign_up_employee_fragment)
        } else {
            // Set before navigating, so the flag is already true while the unable-to-register
            // screen opens.
            showingUnableToRegister = true
            navigateIfNotCurrent(
                R.id.unable_to_register_fragment,
                bundleOf(
                    "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                )
            )
        }
    }
}
