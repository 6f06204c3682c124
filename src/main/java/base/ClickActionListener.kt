/*
 * Turns a view click into one screen action chosen by an integer id. Each listener holds a fixed
 * id and a target object, and onClick casts that target to the screen type tied to the id before
 * running the step. Most steps are a short sequence of calls on the target's view model, binding,
 * navigation helpers, analytics or dialogs. The caller must pair each id with a target of the
 * matching type, because the pairing is only checked when the click runs. The listener keeps no
 * state of its own besides these two values.
 */
package base

import app.account.AccountContributionsFragment as AccountActionsFragment
import app.account.AutoPaymentFragment
import app.account.AutoReimbursementFragment
import app.account.InvestmentsFragment
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityFragment
import app.ui.actions.AccountDetailsBundleBuilder
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.callbacks.ResultDispatcher
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.fragment.account.TransferInvestmentFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexEditConditionFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.dialog.FilterListDialog
import app.dialog.LanguagesListDialog
import app.forms.AccountsHolder
import app.forms.ObservableTexts
import app.forms.hide
import app.forms.mainHandler
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import java.io.Serializable
import app.zenvilio.ActionMode as PrescriptionAction
import app.zenvilio.updatePrescription
import navigation.requireSafeNavController
import app.onboarding2.GreetingFragment
import app.ui.register.UnableToRegisterFragment2
import signin.SignInConfirmDialog
import app.util2.DialogUtils
/**
 * Click listener that runs the screen action selected by [actionId] on [target].
 */
class ClickActionListener(val actionId: Int, val target: Any) : View.OnClickListener {

    /**
     * The plain `as` casts are unchecked, so an id paired with the wrong target type throws
     * ClassCastException only at click time. Ids 0 through 28 each have their own branch, and
     * every other value, negatives included, falls into the else branch. The clicked view is read
     * only by branch 9.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> (target as ActivityOnboarding).onBackPressed()
            1 -> (target as AutoPaymentFragment).run {
                // `== true` treats an unchecked option and a null binding alike, so OPT_IN is sent
                // only when firstOption is shown and checked, and OPT_OUT is sent in every other
                // case.
                viewModel.updateAutoPayment(
                    viewModel.account,
                    if (binding?.firstOption?.isChecked == true) AutoPaymentType.OPT_IN else AutoPaymentType.OPT_OUT
                )
            }
            2 -> (target as AutoReimbursementFragment).run {
                // This works the same way as branch 1: MYSELF is sent only when firstRadio exists
                // and is checked, and PROVIDER is sent otherwise, including when the binding is
                // null.
                viewModel.updateAutoReimbursement(
                    viewModel.account,
                    if (binding?.firstRadio?.isChecked == true) AutoReimbursementType.MYSELF else AutoReimbursementType.PROVIDER
                )
            }
            3 -> (target as AccountActionsFragment).run {
                // The event is tracked before the navigation call, so it is recorded whatever
                // navigateIfNotCurrent then does.
                AnalyticsTracker.track(
                    requireBaseActivityFromFragment().navViewModel,
                    AnalyticsEvents.HSA_CONTRIBUTION_INITIATED
                )
                // The contribution graph gets the account's details bundle, built with null and
                // false as the builder's other two arguments.
                navigateIfNotCurrent(
                    R.id.make_contribution_graph,
                    AccountDetailsBundleBuilder(account, null, false).toBundle()
                )
            }
            4 -> (target as InvestmentsFragment).run {
                // accountLazy is read once into a local, so the same value is both checked below
                // and put into the bundle.
                val account = accountLazy
                val bundle = Bundle().apply {
                    // The account is stored as Parcelable when it is one, otherwise as Serializable
                    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                        putParcelable("accounts", account as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                        putSerializable("accounts", account as Serializable?)
                    }
                    // The pending total goes in through toString, so the destination gets text and
                    // has to parse it if it needs a number.
                    putString("pendingtrans", pendingTotal.toString())
                }
                // If Account were neither Parcelable nor Serializable, the bundle would carry no
                // "accounts" entry and only "pendingtrans" would reach the destination.
                navigateIfNotCurrent(
                    R.id.transfer_to_investment_fragment,
                    bundle
                )
            }
            5 -> (target as TransferInvestmentFragment).run {
                requireSafeNavController.navigateUp()
            }
            6 -> (target as AccountActivityFragment).dismissDialog(false, false)
            7 -> (target as SignInConfirmDialog).run {
                viewModelLazy.value.run {
                    // The credentials are stored before onConfirm runs and before the dialog
                    // closes. The user name is trimmed, a null password field becomes an empty
                    // string, and the last argument is passed as true.
                    AccountsHolder.storeCredentials(
                        requireContext(),
                        ObservableTexts.trimmedValue(userNameField),
                        InternalCredentials(passwordField.get() ?: ""),
                        true
                    )
                }
                // onConfirm is optional, and when it is null the dialog is still dismissed.
                onConfirm?.invoke()
                dismiss()
            }
            8 -> (target as ReportLostStolenCardFragment).run {
                // The analytics event is sent first, so it is logged even if reportStolen then
                // fails.
                AnalyticsTracker.track(
                    requireBaseActivityFromFragment().navViewModel,
                    AnalyticsEvents.CARD_LOST_OR_STOLEN_REISSUE_REQUESTED
                )
                stolenCardViewModel.let {
                    // The second argument is the checked state of the first card option, and
                    // first() throws NoSuchElementException when cardOptions is empty.
                    it.reportStolen(
                        args,
                        cardOptions.first().isChecked
                    )
                }
            }
            9 -> (target as RequestCardFragment).run {
                (view.tag as? GridSelectableView.SelectableValue)?.let {
                    val account = it.additionalInfo as Account
                    // The selection is written to the shared view model before navigating, so it
                    // is already set when the confirm destination opens.
                    accountsViewModel.selectedAccount = account
                    navigateIfNotCurrent(R.id.request_card_confirm_fragment)
                }
            }
            10 -> (target as QuanoTixFragment).run {
                // The bundle carries a string resource id as the button title and a graph id as
                // the return direction, both as plain Ints.
                navigateIfNotCurrent(
                    R.id.insurance_carrier_graph,
                    bundleOf(
                        "buttonTitle" to R.string.find_care_back_to_find_care,
                        "returnDirection" to R.id.find_care_graph
                    )
                )
            }
            11 -> (target as SearchFormFragment).run {
                // The dialog opens with the current distanceInput preselected. The first component
                // of each selected value is written back to distanceInput, and the observer is
                // tied to viewLifecycleOwner, so it follows the fragment's view lifecycle.
                DialogUtils.showListDialog(
                    this,
                    R.string.find_care_search_distance,
                    R.string.distance_template,
                    resources.getStringArray(R.array.care_distance_list).toList(),
                    searchViewModel.distanceInput.get()
                ).getSelectedValue().observe(
                    viewLifecycleOwner,
                    Observer { searchViewModel.distanceInput.set(it.first) }
                )
            }
            12 -> (target as UnableToRegisterFragment2).handleBackAction()
            13 -> (target as ChronicConditionsSelectorFragment).run {
                onboardingViewModel.advance(requireOnboardingActivity())
            }
            14 -> (target as MakeContributionFragment).run {
                AnalyticsTracker.track(
                    requireBaseActivityFromFragment().navViewModel,
                    AnalyticsEvents.DATE_SELECTOR_OPENED
                )
                navigateIfNotCurrent(R.id.contribution_date_fragment)
            }
            15 -> (target as FilterListDialog).run {
                // selectedValue is set to "-1" before the dialog closes, so the value is in place
                // before dismissal.
                selectedValue.value = "-1"
                dismiss()
            }
            16 -> (target as LanguagesListDialog).run {
                dismiss()
            }
            17 -> (target as DrugSearchFragment).run {
                navigateIfNotCurrent(R.id.drug_type_search_fragment)
            }
            18 -> (target as CheckEligibilityFragment).run {
                // This starts the camera, hides the controls and the capture button, and pushes
                // the status text down by quad_margin.
                startCamera()
                binding?.controlsContainer?.hide()
                binding?.captureButton?.hide()
                binding?.let {
                    it.statusText?.let { view ->
                        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                        // The cast assumes the status text sits in a LinearLayout, and a different
                        // parent makes it throw ClassCastException.
                        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.quad_margin)
                        // The params are assigned back to the view, because in Android that call
                        // is what asks the view to lay out again with the new margin.
                        view.layoutParams = layoutParams
                    }
                }
            }
            19 -> (target as EligibleExpensesFragment).run {
                mainHandler.post { System.gc() }
            }
            20 -> (target as FaqFragment).run {
                navigateIfNotCurrent(R.id.contact_us_fragment)
            }
            21 -> (target as GalriDexEditConditionFragment).run {
                viewModel.advance(requireOnboardingActivity())
            }
            22 -> (target as FeedbackFragment).run {
                // A null binding, input field or text is sent as an empty message rather than
                // skipped.
                viewModel.sendMessage(
                    binding?.inputField?.text?.toString() ?: ""
                )
            }
            23 -> (target as LandingFragment).run {
                navigateIfNotCurrent(R.id.sign_in_fragment)
            }
            24 -> (target as AddPrescriptionFragment).run {
                // The form's actionMode picks the call: ADD adds the prescription and MODIFY
                // updates it. A null result from toPrescription, or any other mode, does nothing.
                when (viewModel.form.actionMode) {
                    PrescriptionAction.ADD -> viewModel.run {
                        form.toPrescription()?.let {
                            addPrescription(it)
                        }
                    }
                    PrescriptionAction.MODIFY -> viewModel.run {
                        form.toPrescription()?.let {
                            // This calls the updatePrescription imported from app.zenvilio, with
                            // the view model as the run receiver in scope.
                            updatePrescription(it)
                        }
                    }
                    else -> Unit
                }
            }
            25 -> (target as PharmacyNameSearchFragment).run {
                // This builds the same kind of list dialog as branch 11, but it preselects the
                // cabinet view model's radiusText, and its result goes to a ResultDispatcher made
                // with 9 and this fragment.
                DialogUtils.showListDialog(
                    this,
                    R.string.medicine_cabinet_radius,
                    R.string.medicine_cabinet_radius_template,
                    resources.getStringArray(R.array.distance_list).toList(),
                    getCabinetViewModel().radiusText.get()
                ).getSelectedValue().observe(viewLifecycleOwner, ResultDispatcher(9, this))
            }
            26 -> (target as MessageSettingsFragment).run {
                viewModel.advance(requireOnboardingActivity())
            }
            27 -> (target as AlmostDoneDialogFragment).run {
                // The onboarding step advances before the dialog is dismissed, so the activity
                // moves on first.
                viewModelLazy
                    .advance(requireOnboardingActivity())
                dismiss()
            }
            28 -> (target as GreetingFragment).run {
                // Unlike branch 27, the lazy holder is unwrapped through value before advance is
                // called, and dismissal again comes after advancing.
                viewModelLazy.value
                    .advance(requireOnboardingActivity())
                dismiss()
            }
            else -> {
                (target as OnboardingReimbursementFragment).run {
                    // The local viewModel hides the fragment's property of the same name, so the
                    // check below reads user info from the service that getService returns.
                    val viewModel = this.viewModel.getService()
                    // Users whose participantAccessRights include AllowParticipantAccess get a
                    // two-factor update request that targets the reimbursement edit graph.
                    // Everyone else is sent to the cannot-proceed screen with an error message,
                    // TITLE_KEY set to true and a back action of CLOSE_FRAGMENT.
                    if (TpaOptionExt.AllowParticipantAccess.hasRight(viewModel.getUserInfo().participantAccessRights)) {
                        twoFaViewModel.request2faUpdate(
                            R.id.edit_profile_reimbursement_graph
                        )
                    } else {
                        val message = getString(R.string.mfa_error_for_edit_your_reimbursement_method)
                        navigateIfNotCurrent(
                            R.id.cannot_proceed_action,
                            bundleOf(
                                "MESSAGE_KEY" to message,
                                "TITLE_KEY" to true,
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                    }
                }
            }
        }
    }
}
