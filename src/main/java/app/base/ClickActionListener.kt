/*
 * Handles clicks for many screens through one listener class: each instance pairs an integer
 * action code with a target object, and onClick casts the target to the type that code expects and
 * runs that screen's handler. The handlers navigate, go back, dismiss dialogs, update view models
 * or record analytics events. Instances share no state, and action and target are fixed at
 * construction, so a mismatched pair only fails when clicked, with a ClassCastException. Codes
 * outside 0 to 28 fall through to the else branch, which treats the target as a NorveLioFragment.
 */
package app.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.account.AutoPaymentFragment as AccountPreferenceEditorFragment
import app.account.AutoReimbursementFragment as AccountPreferenceToggleFragment
import app.account.AccountsPreferenceFragment as AccountPreferencesFragment
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountDetailsFragment as HsaAccountFragment
import app.account.InvestmentsFragment
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsScreen
import app.profile.coroutines.deleteCampaign
import app.profile.coroutines.submitDependents
import app.analytics.AnalyticsTracker
import app.analytics.RangeEvent
import app.analytics.TransactionParams
import app.biometric.BiometricPromptFragment
import app.dependent.DependentAccountsFragment
import app.dependents.HsaContributionsAccountFormFragmentArgs
import app.dialog.FilterListDialog
import com.zenrador.fismobile.fragment.expense.PlanSpinnerAdapter as ExpenseFilterAdapter
import app.forms.AccountsHolder
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import app.forms.requireOnboardingActivity
import app.forms.ObservableTexts.trimmedValue
import app.format.DateUtils
import app.zenvilio.ActionMode as PrescriptionActionMode
import app.onboarding2.GreetingFragment
import app.norvelio.NorveLioViewModel
import app.viewmodel.ProviderItem as ProviderListItem
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.account.AccountsFragment
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardConfirmFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

// The action value selects which click behaviour runs for the target it was created with.
class ClickActionListener(val action: Int, val target: Any): View.OnClickListener {
    /**
     * The view parameter takes precedence over a fragment's own view property inside the run
     * blocks, so actions 12 and 22 read the tag of the clicked view itself.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as ActivityLogin).onBackPressed()
            1 -> (target as ActivityWebView).onBackPressed()
            // Actions 2 and 3 assume the target is nested in an AccountPreferencesFragment and
            // hand the child itself to openPreference; any other parent, or no parent, makes the
            // cast throw.
            2 -> ((target as AccountPreferenceEditorFragment).parentFragment as AccountPreferencesFragment).openPreference(target)
            3 -> ((target as AccountPreferenceToggleFragment).parentFragment as AccountPreferencesFragment).openPreference(target)
            // Builds the form arguments from the account this fragment was opened with, passing
            // null as the second argument.
            4 -> (target as HsaAccountFragment).navigateIfNotCurrent(R.id.hsa_contributions_account_form_fragment, HsaContributionsAccountFormFragmentArgs(target.navArgs.account, null).toBundle())
            // Collapses the menu through the parent fragment, so this fragment must be hosted
            // inside an AccountMenuFragment.
            5 -> (target as AccountDetailsMenuFragment).run { (parentFragment as AccountMenuFragment).setMenuExpanded(false) }
            6 -> (target as InvestmentsFragment).apply {
                requestUrlForDevenir()
            }
            7 -> (target as AccountsFragment).run {
                // The safe calls skip the icon updates when the binding is gone, but the UTM
                // tracking below still runs.
                binding?.contentBinding?.leadingIcon?.setImageResource(2131230995)
                binding?.contentBinding?.trailingIcon?.setImageResource(2131231008)
                this.requireMainActivityFromFragment().trackUtm(getString(R.string.utm_accounts))
            }
            8 -> (target as AccountActivityDetailsFragment).updatePreviewState(false, false)
            9 -> (target as WithdrawalAccountFragment).run { navigateToEditAccount() }
            10 -> {
                (target as BiometricPromptFragment).run {
                    // The credentials are saved before the permission check, so they are stored
                    // whether or not permission is granted; a null password field is stored as an
                    // empty string.
                    AccountsHolder.save(
                        requireContext(), trimmedValue(loginViewModelLazy.value.userNameField), InternalCredentials(loginViewModelLazy.value.passwordField.get() ?: ""), true
                    )
                    // Without the permission, a request is started and onSuccess is not called
                    // here; the result arrives later through the activity's permission callback
                    // with request code 801. With the permission, onSuccess runs at once if set.
                    if (ContextCompat.checkSelfPermission(this.requireBaseActivityFromFragment(), Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this.requireBaseActivityFromFragment(), arrayOf(Manifest.permission.USE_BIOMETRIC), 801)
                    } else {
                        onSuccess?.invoke()
                    }
                    // Runs in both branches, so the prompt closes even while the permission
                    // request is pending.
                    dismiss()
                }
            }
            // Goes back through the hosting activity rather than the fragment.
            11 -> (target as ReportLostStolenCardFragment).requireBaseActivityFromFragment().onBackPressed()
            12 -> (target as RequestCardConfirmFragment).run {
                val requiredHSA = view.tag
                val selectedAccount = accountViewModel.selectedAccount
                // The submit event is tracked before the checks, so it is recorded even when the
                // tag or the selected account makes the click do nothing else.
                AnalyticsTracker.track(this.requireBaseActivityFromFragment().navViewModel, AnalyticsEvents.CARD_REQUEST_SUBMITTED)
                if (requiredHSA is GridSelectableView.SelectableValue && selectedAccount != null) {
                    // A true additionalInfo leads to the cards screen and a false one goes back; a
                    // non-Boolean value makes the cast throw.
                    if (requiredHSA.additionalInfo as Boolean){
                        println("Creating card for:${selectedAccount.flexKey}")
                        this.navigateIfNotCurrent(R.id.cards_fragment)
                    }
                    else this.requireBaseActivityFromFragment().onBackPressed()
                    // The selection is cleared only when both checks passed, so an ignored click
                    // keeps the chosen account.
                    accountViewModel.selectedAccount = null
                }
            }
            13 -> (target as ContributionPreviewFragment).viewModel.submitContribution()
            14 -> (target as MakeContributionFragment).run {
                // Starts valid, so a null contribution date skips every check and goes straight to
                // the preview.
                var isValidDate = true
                val contributionDate = contributionViewModel.makeContribution.contributionDate.get()
                if (contributionDate != null) {
                    if (contributionViewModel.makeContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                        val dateBounds = contributionViewModel.dateBounds

                        val currentYearRange = dateBounds?.currentYearRange
                        val earliestContributionDate = dateBounds?.earliestContributionDate?.toLocalDate()

                        // With no earliest contribution date the current-year checks are skipped
                        // and the date counts as valid.
                        if (earliestContributionDate != null) {
                            if (currentYearRange == null || currentYearRange.isEmpty()) {
                                this.requireBaseActivityFromFragment().showErrorMessage(
                                    getString(R.string.contribution_make_contribution_dates_range_is_empty)
                                )
                                isValidDate = false
                            } else if (!currentYearRange.contains(contributionDate)) {
                                this.requireBaseActivityFromFragment().showErrorMessage(
                                    getString(
                                        R.string.contribution_make_contribution_current_year_err,
                                        DateUtils.longDateFormatter.format(earliestContributionDate) ?: "",
                                        currentYearRange.endInclusive?.let { DateUtils.longDateFormatter.format(it) } ?: ""
                                    )
                                )
                                isValidDate = false
                            }
                        }
                    } else {
                        // The prior-year check takes a date-time, so the chosen date is widened to
                        // its start of day; a failing date is shown in the month/day/year pattern
                        // with US formatting.
                        val isPrevYear = contributionViewModel.isInPrevYearRange(
                            contributionDate.atStartOfDay()
                        )
                        if (!isPrevYear) {
                            isValidDate = false
                            this.requireBaseActivityFromFragment().showErrorMessage(
                                getString(
                                    R.string.contribution_make_contribution_prior_date_err,
                                    DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(contributionDate)
                                )
                            )
                        }
                    }
                }
                // Only a date that passed its branch reaches here, so the preview event and
                // navigation never follow an error message.
                if (isValidDate) {
                    AnalyticsTracker.track(this.requireBaseActivityFromFragment().navViewModel, AnalyticsEvents.HSA_CONTRIBUTION_PREVIEW_OPENED)
                    this.navigateIfNotCurrent(R.id.contribution_preview_fragment)
                }
            }
            15 -> (target as DependentAccountsFragment).run {
                // True only when the options layout is visible and the second option is checked; a
                // null binding gives false.
                val isValid = binding?.optionsLayout?.visibility == View.VISIBLE && (binding?.secondOptionButton?.isChecked == true)
                // A missing adapter submits an empty list instead of skipping the submit.
                getDependentViewModel().submitDependents(
                    accountAdapter?.getSelectedAccounts() ?: emptyList(),
                    isValid
                )
            }
            16 -> (target as FilterListDialog).dismiss()
            17 -> (target as DrugSearchResultsFragment).navigateIfNotCurrent(R.id.goodbuy_saving_card_fragment)
            18 -> (target as EligibleExpensesFragment).run {
                // The spinner opens only with more than one item; a null adapter counts as zero
                // items, so nothing happens.
                val adapter = binding?.sortSpinner?.adapter as ExpenseFilterAdapter?
                if ((adapter?.items?.size ?: 0) > 1) binding?.sortSpinner?.performClick()
            }
            19 -> (target as GoodBuySavingCardFragment).navigateIfNotCurrent(R.id.medicine_cabinet_graph)
            // Clears the login mode before moving to the sign-up graph with an empty bundle.
            20 -> ((target as LandingFragment).apply { viewModel.setLoginMode(null) }).navigateIfNotCurrent(R.id.sign_up_graph, Bundle(0))
            // Records the cancel with the form's current price, drug code and days before
            // navigating, so the event carries what was entered at that moment.
            21 -> ((target as AddPrescriptionFragment).apply {
                this.requireBaseActivityFromFragment().navViewModel.trackEvent(
                    AnalyticsEvents.PRESCRIPTION_ADD_CANCELED,
                    TransactionParams(
                        viewModel.form.prescriptionPrice.get(),
                        viewModel.form.prescriptionDrug.get()?.ndc,
                        viewModel.form.prescriptionDays.get()
                    )
                )
            }).navigateIfNotCurrent(R.id.medicine_cabinet_fragment)
            22 -> (target as PharmacyNameSearchFragment).run {
                // The tag must hold a provider item, or the cast throws before anything is
                // tracked.
                val item = view.tag as ProviderListItem
                // The previous screen is the second-to-last history entry: with three screens it
                // is index 1, and with fewer than two, getOrNull yields null.
                this.requireBaseActivityFromFragment().navViewModel.trackEvent(
                    AnalyticsEvents.PHARMACY_CHANGED,
                    RangeEvent(
                        item.longitude.get(),
                        item.latitude.get(),
                        null,
                        this.requireBaseActivityFromFragment().navViewModel.history.screens.let { screens -> screens.getOrNull(screens.lastIndex - 1) } as AnalyticsScreen?
                    )
                )
                // The selection is stored before going back, so the previous screen can read it
                // from the shared view model.
                providerListViewModel.selectedProvider.set(item)
                this.requireBaseActivityFromFragment().onBackPressed()
            }
            23 -> (target as PrescriptionDetailsFragment).run {
                // Copies the prescription into the form and switches it to MODIFY, so the add
                // screen opens as an editor; with no prescription the form is left as it is but
                // navigation still happens.
                viewModel.prescription?.also { prescription ->
                    this.viewModel.form.also { viewModel ->
                        viewModel.actionMode = PrescriptionActionMode.MODIFY
                        viewModel.prescriptionDrug.set(prescription.drug)
                        viewModel.prescriptionDays.set(prescription.days.toString())
                        // A missing price becomes 0.0.
                        viewModel.prescriptionPrice.set(prescription.price?.toDouble() ?: 0.0)
                        // True when the drug type contains "Generic" in any case, for example
                        // "generic brand"; a missing drug or type gives false.
                        viewModel.isGenericDrug.set(prescription.drug?.type?.contains("Generic", ignoreCase = true) == true)
                        viewModel.prescriptionId = prescription.id
                    }
                }

                AnalyticsTracker.track(this.requireBaseActivityFromFragment().navViewModel, AnalyticsEvents.EDIT_PRESCRIPTION_OPENED)
                this.navigateIfNotCurrent(
                    R.id.add_prescription_fragment)
            }
            24 -> (target as MessageSettingsEditMobileNumberFragment).run {
                // Without an enrollment or phone number the click does nothing.
                val phoneNumber = sharedViewModel.enrollment?.phoneNumber ?: return
                viewModel.deleteCampaign(phoneNumber)
            }
            25 -> (target as AlmostDoneDialogFragment).run {
                // Actions 25 and 26 both end onboarding through the hosting onboarding activity.
                this.requireOnboardingActivity().finishOnboarding()
            }
            26 -> (target as GreetingFragment).run { this.requireOnboardingActivity().finishOnboarding() }
            // Actions 27 and 28 let their view models decide the next onboarding step, given the
            // onboarding activity.
            27 -> (target as OnboardingZenviLioPrompt).run { viewModelLazy.advance(this.requireOnboardingActivity()) }
            28 -> (target as OnboardingReimbursementFragment).run { viewModel.advance(this.requireOnboardingActivity()) }
            else -> ((target as NorveLioFragment).apply {
                // Starts a fresh pay form from the current balance due before navigating, so each
                // visit begins from that amount.
                repaymentViewModel.payFormState = NorveLioViewModel.PayFormState(repaymentViewModel.balanceDue)
            }).navigateIfNotCurrent(R.id.repayment_pay)
        }
    }
}
