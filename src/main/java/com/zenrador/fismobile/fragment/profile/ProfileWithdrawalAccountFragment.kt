/*
 * Shows the bank account form for a direct deposit withdrawal account and saves it either during
 * onboarding or from profile editing. The layout's data binding gets the account form of
 * ProfileAccountViewModel and the activity-scoped ProfileViewModel. Five inputs are bound to form
 * fields, and four of them are partly masked. Outside onboarding, a result on profileState sets
 * the reimbursement method to direct deposit and then shows a validation dialog or navigates back.
 * onContentReady instead moves the onboarding to its next step. The binding exists only between
 * onCreateView and onDestroyView, so every access to it uses safe calls.
 */
package com.zenrador.fismobile.fragment.profile

import app.account.display.ProfileFormatter
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.logEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.tds.fismobile.R
import app.databinding.WithdrawalAccountFormBinding
import errors.getErrorMessage
import app.format.FeatureFlag
import ui.opportunity.WithdrawalAccountFocusListener as FocusChangeDispatcher
import app.forms.FormValidator as FormField
import app.forms.PartialPasswordTransformation
import forms.currentDestinationId
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.forms.setVisibleOrGone
import app.forms.tryPopToDestination
import app.onboarding2.BaseOnboardingFragment
import app.repayment.ViewClickDispatcher
import app.startup.Logger
import androidx.navigation.fragment.findNavController as requireNavController
import app.onboarding.OnboardingStep
import owners.DefaultOwnerProducer
import app.core.UiHelpers.showAccountValidationDialog
import app.profile.coroutines.ProfileAccountViewModel
import app.profile.coroutines.ProfileEditViewModel
import app.profile.coroutines.ProfileViewModel
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileWithdrawalAccountFragment : BaseOnboardingFragment() {

    /**
     * Is null outside the view's lifetime, so any binding call made after onDestroyView is skipped
     * rather than failing.
     */
    private var binding: WithdrawalAccountFormBinding? = null

    // The view model owner depends on whether the fragment is hosted in the onboarding graph
    private val accountViewModel by lazy {
        // The check compares currentDestinationId with onboarding_graph. The chosen producer is
        // invoked and its result is wrapped by ViewModelOwner.fromAny. Because this is lazy, the
        // owner is fixed at the first access.
        getViewModel<ProfileEditViewModel>(owner = { ViewModelOwner.fromAny((if (currentDestinationId != R.id.onboarding_graph) DefaultOwnerProducer(this)
            else ProfileWithdrawalAccountNavigator(this))()) })
    }
    val withdrawalViewModel by lazy {
        // Is scoped to the hosting activity, so other fragments of the same activity get the same
        // instance and the same profileState.
        getViewModel<ProfileViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }
    private val profileViewModel by lazy {
        // Is created with withdrawalViewModel.profileUser as its parameter, so its first access
        // also creates withdrawalViewModel. The user is read only once.
        getViewModel<ProfileAccountViewModel>(parameters = { parametersOf(withdrawalViewModel.profileUser) })
    }
    /**
     * Is created once in onCreate and registered again in each onCreateView, so one object serves
     * every view the fragment creates.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun setupContent() {
        viewModel.goToStep(OnboardingStep.SwitchToDirectDeposit, requireOnboardingActivity())
        binding?.containerLayout?.title = getString(R.string.onboarding_direct_deposit_title)
        binding?.containerLayout?.setSubtitle(getString(R.string.onboarding_direct_deposit_subtitle))
        binding?.root?.findViewById<View>(R.id.example_account_information)?.setVisibleOrGone(false)
        binding?.skipButtonView?.run {
            setVisible(true)
            // Clicks on the skip button are sent to this fragment through ViewClickDispatcher.
            setOnClickListener(ViewClickDispatcher(9, this@ProfileWithdrawalAccountFragment))
        }
        binding?.submitButton?.text = getString(R.string.submit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removing the callback first stops it from intercepting later back presses.
                // Passing false keeps opportunity_view_account_fragment on the stack as the new
                // top.
                remove()
                requireNavController().popBackStack(
                    R.id.opportunity_view_account_fragment, false
                )
            }
        }
        requireBaseActivityFromFragment().analytics
            .logEvent(AnalyticsEvents.WITHDRAWAL_ACCOUNT_SCREEN_OPENED)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Is tied to viewLifecycleOwner, and onDestroyView also removes it, so a destroyed view
        // never handles back presses.
        backPressedCallback?.let { requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }
        // The binding is stored before apply runs, and the layout's data binding gets the account
        // form and the profile view model.
        return WithdrawalAccountFormBinding.inflate(inflater, container).also { binding = it }.apply {
            viewModel = profileViewModel.accountForm
            uiState = withdrawalViewModel
        }.root
    }

    override fun onDestroyView() {
        backPressedCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map keys are the localised labels shown to the user, and each value is the
        // AccountType picked with that label.
        binding?.radioOptionView?.radioButton?.setValue(mapOf(
            getString(ProfileFormatter.withdrawalAccountLabelRes(AccountType.CHECKING)) to AccountType.CHECKING,
            getString(ProfileFormatter.withdrawalAccountLabelRes(AccountType.SAVINGS)) to AccountType.SAVINGS
        ))

        // Only the four number inputs are masked and get the focus listener. thirdInput holds the
        // bank name and stays in plain text.
        for (editText in listOfNotNull(
            binding?.secondRow?.firstInput, binding?.secondRow?.fourthInput,
            binding?.secondRow?.secondInput, binding?.secondRow?.fifthInput
        )) {
            editText.transformationMethod = PartialPasswordTransformation.INSTANCE
            editText.onFocusChangeListener = FocusChangeDispatcher(editText, 1)
        }

        // The layout positions do not follow the field order. The routing number goes to
        // fourthInput, while the account number's confirmation goes to secondInput and the routing
        // number's confirmation goes to fifthInput.
        profileViewModel.accountForm.apply {
            FormField.bindEditText(firstState, binding?.secondRow?.thirdInput)
            FormField.bindEditText(secondState, binding?.secondRow?.firstInput)
            FormField.bindEditText(thirdState, binding?.secondRow?.fourthInput)
            FormField.bindEditText(fourthState, binding?.secondRow?.secondInput)
            FormField.bindEditText(fifthState, binding?.secondRow?.fifthInput)
        }

        if (!isOnboardingFlow()) {
            // The first callback handles a non-null profile. The next two show and hide the
            // activity spinner, and the last one handles an error.
            withdrawalViewModel.profileState.observe(
                viewLifecycleOwner, {
                    it?.let {
                        accountViewModel.reimbursementForm.apply {
                            reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT
                            // Tells data binding listeners that the form changed, so bound views
                            // show the new method.
                            notifyPropertyChanged(66)
                        }
                        // The dialog appears only when the feature flag is on and the formatter
                        // reports that validation is needed. Otherwise the fragment returns to
                        // edit_profile_fragment if tryPopToDestination succeeds, or else to
                        // home_fragment.
                        if (withdrawalViewModel.participant.isEnabled(FeatureFlag.DirectDepositBankAccountValidation) && ProfileFormatter.needsDirectDepositValidation(it)) {
                            requireBaseActivityFromFragment().showDialog(showAccountValidationDialog(requireContext(), EditProfileNavigator(this@ProfileWithdrawalAccountFragment)), true)
                        } else if (tryPopToDestination(R.id.edit_profile_fragment)) {
                            requireNavController().popBackStack(
                                R.id.edit_profile_fragment, false
                            )
                        } else popBackStackTo(R.id.home_fragment, this@ProfileWithdrawalAccountFragment, false)
                    }
                }, requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner, {
                    // The error is shown to the user and is also logged with the same object.
                    requireBaseActivityFromFragment().showErrorMessage(
                        "${it?.errorResponse?.description}"
                    )
                    Logger.logMessage(
                        this@ProfileWithdrawalAccountFragment, "Error during updating an employee profile: $it"
                    )
                })
        }

        // Expanding the help section only records an analytics event.
        binding?.containerLayout?.setOnHelpExpanded {
            requireBaseActivityFromFragment().analytics.logEvent(AnalyticsEvents.WITHDRAWAL_ACCOUNT_HELP_EXPANDED)
        }
    }

    /** True while the screen is part of onboarding rather than the profile editor. */
    private fun isOnboardingFlow() = isOnboardingActivity()

    /**
     * A successful update moves onboarding forward. Errors here are only logged, and nothing is
     * shown to the user.
     */
    override fun onContentReady() {
        withdrawalViewModel.profileState.observe(
            viewLifecycleOwner, {
                it?.let { viewModel.moveToNextStep(requireOnboardingActivity()) }
            }, requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner, {
                Logger.logMessage(this@ProfileWithdrawalAccountFragment,
                    requireBaseActivityFromFragment().getErrorMessage(
                        it, null, "Error during updating an employee profile: ", it
                    )
                )
            })
    }
}

/** The bank account form of the withdrawal account screen. */
private val ProfileAccountViewModel.accountForm get() = accountViewModel

/** The profile form, which holds the reimbursement method. */
private val ProfileEditViewModel.reimbursementForm get() = profileForm

// The form fields in the order the screen binds them: the bank (account) name, the account number,
// the routing number, the account number's confirmation, the routing number's confirmation.
private val formmodel.FormViewModel.firstState get() = accountName
/**
 * These are getters without backing fields, so each read returns the form view model's current
 * field object.
 */
private val formmodel.FormViewModel.secondState get() = accountNumber
private val formmodel.FormViewModel.thirdState get() = routingNumber
private val formmodel.FormViewModel.fourthState get() = accountNumberField
private val formmodel.FormViewModel.fifthState get() = routingNumberField
