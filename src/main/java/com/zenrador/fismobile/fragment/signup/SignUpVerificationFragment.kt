/*
 * Shows the sign-up step where the user picks how a verification code is delivered, using three
 * check boxes, and then sends the code. The view model is shared with the other sign-up screens
 * because it is scoped to the sign-up navigation graph. Each check box writes its index into the
 * form's codeVisibility, and an email or phone option is preselected from what was entered
 * earlier. The confirm button submits the choice. The view model's send-code state then drives
 * what happens next: the spinner, a move to the confirmation screen, or a route chosen by the kind
 * of error.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import app.forms.navigateIfNotCurrent
import app.forms.navigateWithOptions
import app.forms.requireBaseActivityFromFragment
import app.databinding.CheckBoxesBinding
import dialogs.showMessageDialog
import app.core.UiHelpers
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.signup.ContactType
import app.signup.SignUpViewModel
class SignUpVerificationFragment : Fragment() {

    /**
     * Set when the view is inflated and cleared in onDestroyView, so every later use goes through
     * a null-safe call.
     */
    private var binding: CheckBoxesBinding? = null
    /**
     * Resolved lazily from the sign-up graph's back stack entry, so all screens in that graph
     * share one instance. findNavController().getBackStackEntry throws if the graph is not on the
     * back stack.
     */
    val viewModel: SignUpViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.sign_up_graph)) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CheckBoxesBinding.inflate(inflater, container, false).apply {
            // Binds the layout to the verification sub-form, so the layout's bindings read the
            // same observable fields that this fragment sets below.
            viewModel = this@SignUpVerificationFragment.viewModel.credentialsForm.verificationCodeForm
        }.also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.confirmButton?.setOnClickListener {
            viewModel.credentialsForm.verificationCodeForm.submitTwoFaOption()
        }
        binding?.cancelButton?.setOnClickListener { this.activity?.finish() }

        viewModel.credentialsForm.verificationCodeForm.run {
            val newCodes = phoneNumbers.get()
            // Runs only when exactly one phone number is stored; that single value is copied into
            // errorMessage.
            if (newCodes != null && newCodes.size == 1) {
                errorMessage.set(newCodes.first())
            }
        }

        // The position in this list becomes the option id: first box 0, second box 1, third box 2.
        // A box whose binding is null is dropped before indexing.
        listOfNotNull(
            binding?.firstCheckBox,
            binding?.secondCheckBox,
            binding?.thirdCheckBox
        ).forEachIndexed { id, view ->
            view.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.credentialsForm.verificationCodeForm.codeVisibility.set(id)
                } else if (viewModel.credentialsForm.verificationCodeForm.codeVisibility.get() == id) {
                    view.isChecked = true
                }
            }
        }
        viewModel.credentialsForm.verificationCodeForm.run {
            // Preselect a delivery option: email when one is entered, otherwise phone
            if (codeVisibility.get() <= 0) {
                if (!emailInput.get().isNullOrBlank()) {
                    codeVisibility.set(0)
                } else if (!phoneNumbers.get().isNullOrEmpty()) {
                    codeVisibility.set(1)
                }
            }
        }

        viewModel.sendCodeResponseState.run {
            // The arguments are, in order, a success handler (go to the confirmation screen), show
            // spinner, hide spinner and an error handler.
            observe(viewLifecycleOwner, {
                navigateIfNotCurrent(R.id.sign_up_verification_confirmation_fragment)
            }, requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { exception ->
                    Logger.logMessage(
                        this@SignUpVerificationFragment,
                        "Error during send verification error: $exception"
                    )
                    // Too many attempts: opens the unable-to-register screen with CLOSE_FRAGMENT,
                    // so that screen's button finishes the activity.
                    if (exception != null && with(UiHelpers) { exception.isTooManyAttempts() }) {
                        navigateIfNotCurrent(
                            R.id.unable_to_register_fragment, bundleOf(
                                "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                    } else if (exception != null && with(UiHelpers) { exception.isAuthTimeoutError() }) {
                        showMessageDialog(
                            getString(R.string.two_fa_restart_message),
                            onClick = RestartSignUpAction(this@SignUpVerificationFragment)
                        )
                    } else if (exception?.errorResponse?.code == 403) {
                        viewModel.credentialsForm.reset()
                        when (viewModel.primaryOption) {
                            ContactType.PRIMARY -> {
                                viewModel.credentialsForm.reset()
                                navigateWithOptions(
                                    R.id.sign_up_employee_fragment,
                                    null,
                                    options = SignUpEmployeeOptions
                                )
                            }
                            ContactType.MODIFIED ->
                                navigateWithOptions(
                                    R.id.unable_to_register_fragment,
                                    null,
                                    options = UnableToRegisterOptions
                                )
                            else -> Unit
                        }
                    } else {
                        // Covers every remaining case, including a null exception.
                        requireBaseActivityFromFragment().showApiError(exception)
                    }
                })
        }

    }

}
