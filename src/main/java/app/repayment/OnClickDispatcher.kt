/*
 * Routes clicks from many screens through one View.OnClickListener: type picks a branch of the
 * when in onClick, and that branch casts target to the class it expects and calls into it. Many
 * branches either start work on the target's view model, such as submitting a payment or verifying
 * a code, or navigate to another destination, sometimes with a bundle of arguments. The listener
 * holds no state beyond its two constructor values. A type paired with a target of the wrong class
 * fails with a ClassCastException when the view is clicked, not when the listener is built.
 */
package app.repayment

import android.os.Bundle
import android.view.View
import app.forms.navigateIfNotCurrent
import androidx.core.os.bundleOf
import app.format.FeatureFlag
import forms.findBaseActivity
import forms.navigateTo
import app.forms.navigateWithOptions
import app.forms.requireBaseActivity
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.login.LoginViewModel
import ui.opportunity.SelectCodeDeliveryNavOptions
import app.norvelio.NorveLioViewModel
import app.opportunity.SendPhoneSuspendLambda
import app.profile.coroutines.SendCodeContinuation
import app.profile.coroutines.updateReimbursementMethodCoroutine
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import androidx.lifecycle.viewModelScope
import app.signup.CreateUserRunner
import app.signup.ValidateVerificationCodeCoroutine
import app.ui.register.UnableToRegisterFragment2 as UnableProceedFragment
import accountlist.DependentDetailsView as AccountListHolder
import calendar.view.CalendarBaseView as CalendarModeView
import calendar.view.CalendarBaseView as CalendarNavView
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment
import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment
import com.zenrador.fismobile.fragment.statement.StatementFragment
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.view.AutoSizeFontSpinnerView
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView
import com.tds.fismobile.R

/**
 * Shared click listener: [type] selects the action, [target] is the object it acts on.
 */
class OnClickDispatcher(
    val type: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * The codes are private, so callers pass the raw numbers 0 to 28. Each of those numbers has
     * its own branch below, and any other value reaches the else branch.
     */
    private companion object {
        const val TYPE_ONLINE_REPAYMENT_PAY = 0
        const val TYPE_ONLINE_REPAYMENT_PAY_PREVIEW = 1
        const val TYPE_ADD_EMAIL_ADDRESS_FRAGMENT = 2
        const val TYPE_ADD_EMAIL_SUCCESS_FRAGMENT = 3
        const val TYPE_ADD_MOBILE_PHONE_FRAGMENT = 4
        const val TYPE_CONFIRM_INSURANCE_PROVIDER_FRAGMENT = 5
        const val TYPE_INSURANCE_PROVIDER_FRAGMENT = 6
        const val TYPE_OPPORTUNITY_ENTER_CODE_FRAGMENT = 7
        const val TYPE_OPPORTUNITY_SELECT_CODE_FRAGMENT = 8
        const val TYPE_OPPORTUNITY_VIEW_ACCOUNT_FRAGMENT = 9
        const val TYPE_PRESCRIPTION_SAVINGS_FRAGMENT = 10
        const val TYPE_EDIT_PROFILE_FRAGMENT = 11
        const val TYPE_REIMBURSEMENT_METHOD_FRAGMENT = 12
        const val TYPE_PROVIDER_DETAILS_FRAGMENT = 13
        const val TYPE_SIGN_UP_CREDENTIAL_FRAGMENT = 14
        const val TYPE_SIGN_UP_EMPLOYEE_FRAGMENT = 15
        const val TYPE_SIGN_UP_FRAGMENT = 16
        const val TYPE_SIGN_UP_VERIFICATION_CONFIRMATION_FRAGMENT = 17
        const val TYPE_SIGN_UP_VERIFICATION_FRAGMENT = 18
        const val TYPE_STATEMENT_FRAGMENT = 19
        /**
         * Its branch casts target to SyreVoFragment and opens the historical tax forms
         * destination.
         */
        const val TYPE_TAX_FORM_FRAGMENT = 20
        const val TYPE_TRANSACTIONS_FRAGMENT = 21
        const val TYPE_AUTO_SIZE_FONT_SPINNER_VIEW = 22
        const val TYPE_CONFIRMATION_CODE_EDIT_VIEW = 23
        const val TYPE_GRID_SELECTABLE_VIEW = 24
        const val TYPE_ACCOUNT_LIST_HOLDER = 25
        /**
         * Codes 26, 27 and 28 lead to the same call, onPrevClick, because CalendarModeView and
         * CalendarNavView are both import aliases of CalendarBaseView.
         */
        const val TYPE_CALENDAR_MODE_VIEW_1 = 26
        const val TYPE_CALENDAR_MODE_VIEW_2 = 27
        const val TYPE_CALENDAR_NAV_VIEW = 28
    }

    /**
     * Any type value not listed here falls through to the else branch and casts target to
     * QuanoTixInsurancesView.
     */
    override fun onClick(view: View) {
        when (type) {
            // The mode is set to FULL before the call, so both the mode and the amount from
            // getPaymentAmount are read from the state after that change. InvalidAmountAction
            // wraps the fragment as the callback passed with them.
            TYPE_ONLINE_REPAYMENT_PAY -> {
                val fragment = target as NorveLioPayFragment
                fragment.viewModel.payFormState.paymentMode = NorveLioViewModel.PaymentMode.FULL
                fragment.submitPayment(
                    fragment.viewModel.payFormState.paymentMode,
                    fragment.viewModel.payFormState.getPaymentAmount(),
                    InvalidAmountAction(fragment) as () -> Unit
                )
            }
            // Submission is handed entirely to the preview fragment's view model.
            TYPE_ONLINE_REPAYMENT_PAY_PREVIEW -> {
                val fragment = target as NorveLioPayPreviewFragment
                val viewModel = fragment.viewModel
                viewModel.submitRepayment()
            }
            // Code 2 and codes 5 and 6 share this shape: the onboarding view model advances using
            // the fragment's onboarding activity.
            TYPE_ADD_EMAIL_ADDRESS_FRAGMENT -> {
                val fragment = target as AddEmailAddressFragment
                fragment.onboardingViewModel.advance(fragment.requireOnboardingActivity())
            }
            TYPE_ADD_EMAIL_SUCCESS_FRAGMENT -> (target as AddEmailAddressSuccessFragment).navigateTo(
                R.id.home_fragment
            )
            // The send is launched through submitResult in viewModelScope, so it belongs to the
            // view model's lifetime rather than to the click.
            TYPE_ADD_MOBILE_PHONE_FRAGMENT -> {
                val fragment = target as AddMobilePhoneFragment
                val viewModel = fragment.accountViewModel
                viewModel.submitResult.launchWith(
                    viewModel.viewModelScope,
                    SendPhoneSuspendLambda(viewModel)
                )
            }
            TYPE_CONFIRM_INSURANCE_PROVIDER_FRAGMENT -> {
                val fragment = target as ConfirmInsuranceProviderFragment
                fragment.onboardingViewModel.advance(fragment.requireOnboardingActivity())
            }
            TYPE_INSURANCE_PROVIDER_FRAGMENT -> {
                val fragment = target as InsuranceProviderFragment
                fragment.onboardingViewModel.advance(fragment.requireOnboardingActivity())
            }
            TYPE_OPPORTUNITY_ENTER_CODE_FRAGMENT -> {
                val fragment = target as OpportunityEnterCodeFragment
                // When the fragment is hosted in ActivityLogin or ActivityMain and loginMode is
                // PASSWORD_RECOVERY or RESET_QUESTIONS_RESET_PASSWORD, the click opens the view
                // account screen and returns without verifying the code. For example,
                // PASSWORD_RECOVERY inside ActivityLogin navigates, while the same mode inside any
                // other activity falls through to verifyCode.
                if (fragment.requireBaseActivityFromFragment() is ActivityLogin || fragment.requireBaseActivityFromFragment() is ActivityMain) {
                    if (fragment.sharedViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY
                        || fragment.sharedViewModel.loginMode == LoginViewModel.LoginMode.RESET_QUESTIONS_RESET_PASSWORD
                    ) {
                        fragment.requireBaseActivityFromFragment().navigateIfNotCurrent(R.id.opportunity_view_account_fragment)
                        return
                    }
                }
                fragment.viewModel.verifyCode()
            }
            // The bundle tells the unable-to-proceed screen to use its OPPORTUNITY_FRAGMENT back
            // action, and SelectCodeDeliveryNavOptions.INSTANCE supplies the navigation options.
            TYPE_OPPORTUNITY_SELECT_CODE_FRAGMENT -> (target as OpportunitySelectCodeDeliveryFragment).navigateWithOptions(
                R.id.two_factor_unable_proceed_action,
                bundleOf(
                    "BACK_BUTTON_ACTION" to UnableProceedFragment.BackButtonAction.OPPORTUNITY_FRAGMENT
                ),
                SelectCodeDeliveryNavOptions.INSTANCE
            )
            TYPE_OPPORTUNITY_VIEW_ACCOUNT_FRAGMENT -> (target as OpportunityViewAccountFragment).navigateTo(
                R.id.edit_withdrawal_account
            )
            TYPE_PRESCRIPTION_SAVINGS_FRAGMENT -> {
                val fragment = target as PrescriptionSavingsFragment
                // When savingsState holds no value, the safe call passes null to dialPharmacy.
                fragment.dialPharmacy(fragment.savingsViewModel.savingsState.getValue()?.newPharmacy)
            }
            TYPE_EDIT_PROFILE_FRAGMENT -> {
                val fragment = target as EditProfileFragment
                // Without MFA, the user is sent to the cannot-proceed screen with the
                // reimbursement MFA error message, TITLE_KEY set to true and a CLOSE_FRAGMENT back
                // action. With MFA, the payment view model, created on first read of the lazy,
                // requests a two-factor update aimed at the reimbursement graph.
                if (fragment.profileViewModel.isMfaEnabled()) {
                    fragment.paymentViewModelLazy.value.request2faUpdate(R.id.edit_profile_reimbursement_graph)
                } else {
                    fragment.navigateTo(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to fragment.getString(R.string.mfa_error_for_edit_your_reimbursement_method),
                            "TITLE_KEY" to true,
                            "BACK_BUTTON_ACTION" to UnableProceedFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    )
                }
            }
            TYPE_REIMBURSEMENT_METHOD_FRAGMENT -> {
                val fragment = target as ReimbursementMethodFragment
                val method = fragment.reimbursementViewModel.profileForm.reimbursementMethod
                // A null method does nothing. DIRECT_DEPOSIT needs both the update and the view
                // direct deposit permissions to open the withdrawal account editor, and lacking
                // either one shows an error instead. Any other method loads the user in the view
                // model's scope and passes it to updateReimbursementMethodCoroutine.
                if (method != null) {
                    if (method == ReimbursementMethod.DIRECT_DEPOSIT) {
                        if (fragment.profileViewModel.hasPermission(FeatureFlag.UpdateDirectDepositInfo)
                            && fragment.profileViewModel.hasPermission(FeatureFlag.ViewDirectDepositInfo)
                        ) {
                            fragment.requireBaseActivityFromFragment().navigateIfNotCurrent(R.id.edit_withdrawal_account_action)
                        } else {
                            fragment.requireBaseActivityFromFragment()
                                .showErrorMessageRes(R.string.edit_profile_reimb_method_direct_deposit_error)
                        }
                    } else {
                        val viewModel = fragment.reimbursementViewModel
                        viewModel.user.loadInScopeWithUser(viewModel.viewModelScope) { userInfo ->
                            viewModel.updateReimbursementMethodCoroutine(userInfo) as ProfileUser
                        }
                    }
                }
            }
            TYPE_PROVIDER_DETAILS_FRAGMENT -> (target as ProviderDetailsFragment).navigateTo(R.id.home_fragment)
            TYPE_SIGN_UP_CREDENTIAL_FRAGMENT -> {
                val fragment = target as SignUpCredentialsFragment
                // The keyboard is hidden first, before createUser runs.
                fragment.requireBaseActivityFromFragment().hideKeyboard()
                val viewModel = fragment.viewModel
                viewModel.createUser()
            }
            TYPE_SIGN_UP_EMPLOYEE_FRAGMENT -> (target as SignUpEmployeeFragment).submit()
            // Does nothing when binding or its checkBox is null. Otherwise it flips the checkbox,
            // so a click on this view stands in for a click on the box.
            TYPE_SIGN_UP_FRAGMENT -> (target as SignUpFragment).binding?.checkBox?.toggle()
            TYPE_SIGN_UP_VERIFICATION_CONFIRMATION_FRAGMENT -> {
                val fragment = target as SignUpVerificationConfirmationFragment
                val viewModel = fragment.viewModel
                viewModel.signUpValidationCode()
            }
            TYPE_SIGN_UP_VERIFICATION_FRAGMENT -> {
                val fragment = target as SignUpVerificationFragment
                // The unable-to-register screen gets the default unable-to-proceed message and a
                // SIGN_UP_FRAGMENT back action.
                fragment.navigateTo(
                    R.id.unable_to_register_fragment,
                    bundleOf(
                        "MESSAGE_KEY" to fragment.getString(R.string.unable_proceed_default_message),
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                    )
                )
            }
            TYPE_STATEMENT_FRAGMENT -> {
                val fragment = target as StatementFragment
                // Without a spinner position set, the destination opens on the account alone.
                var bundle: Bundle? = null
                // Position 2, for example, yields a bundle with flexAccountId and spinnerPosition
                // 2. A null position leaves bundle null, and the fallback on the navigate call
                // builds one with flexAccountId only. In both cases the id comes from
                // StatementFragment.selectedAccount, which is read through the class, not the
                // instance.
                val position = fragment.spinnerPosition
                if (position != null) {
                    val flexAccountId = StatementFragment.selectedAccount.flexAccountId
                    bundle = Bundle()
                    bundle.putString("flexAccountId", flexAccountId)
                    bundle.putInt("spinnerPosition", position)
                }
                fragment.navigateTo(R.id.historical_statements_fragment, bundle ?: Bundle().apply { putString("flexAccountId", StatementFragment.selectedAccount.flexAccountId) })
            }
            TYPE_TAX_FORM_FRAGMENT -> {
                val fragment = target as SyreVoFragment
                var bundle: Bundle? = null
                val position = fragment.spinnerPosition
                if (position != null) {
                    // The account id comes from SyreVoFragment's companion member, not from the
                    // fragment instance.
                    val flexAccountId = SyreVoFragment.selectedAccount.flexAccountId
                    bundle = Bundle()
                    bundle.putString("flexAccountId", flexAccountId)
                    bundle.putInt("spinnerPosition", position)
                }
                // Same fallback as the statement branch: a null spinnerPosition sends only the
                // account id.
                fragment.navigateTo(R.id.historical_tax_forms_fragment, bundle ?: Bundle().apply { putString("flexAccountId", SyreVoFragment.selectedAccount.flexAccountId) })
            }
            TYPE_TRANSACTIONS_FRAGMENT -> {
                val fragment = target as TransactionsFragment
                // A null optionsDialog makes the click do nothing; otherwise the dialog opens on
                // the fragment's parentFragmentManager.
                fragment.optionsDialog?.open(fragment.parentFragmentManager)
            }
            // Forwards the click to the inner spinner, so tapping anywhere on the view opens it as
            // if the spinner itself were tapped.
            TYPE_AUTO_SIZE_FONT_SPINNER_VIEW -> (target as AutoSizeFontSpinnerView).binding.spinner.performClick()
            TYPE_CONFIRMATION_CODE_EDIT_VIEW -> {
                val inputView = (target as ConfirmationCodeEditView).inputField
                // Focus is requested before the keyboard is shown so the keyboard is attached to
                // the input field.
                inputView.requestFocus()
                inputView.findBaseActivity().showSoftwareKeyboard(inputView)
            }
            TYPE_GRID_SELECTABLE_VIEW -> {
                // Here target is the selection callback itself, not a view. The chosen value
                // travels in the clicked view's tag, and a view whose tag is not a SelectableValue
                // is ignored.
                @Suppress("UNCHECKED_CAST")
                val listener = target as (GridSelectableView.SelectableValue) -> Unit
                if (view.tag is GridSelectableView.SelectableValue) {
                    listener(view.tag as GridSelectableView.SelectableValue)
                }
            }
            // Clicking the expand checkbox in code runs its own click handling, so the holder
            // reacts as if the box had been tapped.
            TYPE_ACCOUNT_LIST_HOLDER -> (target as AccountListHolder).expandCheckbox.performClick()
            TYPE_CALENDAR_MODE_VIEW_1 -> (target as CalendarModeView).onPrevClick.invoke()
            TYPE_CALENDAR_MODE_VIEW_2 -> (target as CalendarModeView).onPrevClick.invoke()
            TYPE_CALENDAR_NAV_VIEW -> (target as CalendarNavView).onPrevClick.invoke()
            else -> (target as QuanoTixInsurancesView).onSeeInsurancesClicked?.invoke()
        }
    }
}
