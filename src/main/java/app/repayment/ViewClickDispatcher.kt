/*
 * Routes click events from many screens and views through one View.OnClickListener, with an
 * integer kind picking which action runs. Each branch casts the stored target to the type its kind
 * expects and then navigates, submits a view model, opens a choice dialog or toggles a part of the
 * layout. Nothing is shared between branches except the clicked view, which only kind 11 reads.
 * Kind and target must be paired correctly when the listener is built, because a mismatch fails
 * only when the click happens.
 */
package app.repayment

import android.view.View
import accountlist.AccountItemBase
import accountlist.AccountItemView
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.track
import filterdialog.DatePickerCollection
import filterdialog.DateViewHolder
import androidx.core.os.bundleOf
import dialogs.showDialog
import app.util2.DialogUtils.Companion.showListItemsDialog as showPairSpinner
import app.util2.DialogUtils.Companion.showSingleChoiceDialog as showSpinner
import app.forms.requireBaseActivityFromFragment
import app.forms.hide as gone
import app.forms.navigateWithOptions
import app.forms.navigateIfNotCurrent
import app.forms.requireOnboardingActivity
import app.forms.show as visible
import app.login.LoginViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.messages.settings.DeleteAccountFragmentHelper
import app.receipt2.SummarySectionView
import app.savings.BaseSavingsFragment
import app.signup.VerificationMethod
import app.twofa.confirmation.BaseTwoFaConfirmationFragment
import ui.opportunity.SelectCodeDeliveryNavOptions
import app.twofa.confirmation.TwoFactorFragment
import app.ui.register.UnableToRegisterFragment2
import app.ui2.TitledLayout
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPaySuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import com.zenrador.fismobile.fragment.signup.SignUpConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.statement.StatementFragment
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment
import com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import app.viewmodel.ProviderItem as ProviderListItem
import com.tds.fismobile.R

// Shared click listener; [kind] selects which screen action runs on [target].
class ViewClickDispatcher(val kind: Int, val target: Any?) : View.OnClickListener {
    /**
     * Each kind is bound to one target type, so a wrong pairing throws ClassCastException on
     * click. Any kind other than 0 to 28 falls to the else branch and treats the target as a
     * DatePickerCollection, which clears every item value in every group and then calls
     * notifyChanged.
     */
    override fun onClick(view: View) { when (kind) {
        0 -> { val b = target as NorveLioFragment; b.navigateIfNotCurrent(
            R.id.profile_graph
        ) }
        1 -> { val b = target as NorveLioPaySuccessFragment; b.navigateIfNotCurrent(
            R.id.home_fragment
        ) }
        2 -> { val b = target as AddEmailAddressFragment; b.viewModel.submit() }
        // Kinds 3 and 9 both advance onboarding, passing the hosting onboarding activity, which
        // must exist when the click happens.
        3 -> { val b = target as AddMobilePhoneFragment; b.onboardingViewModel.advance(b.requireOnboardingActivity()) }
        4 -> { val b = target as AddMobilePhoneSuccessFragment; b.navigateIfNotCurrent(
            R.id.home_fragment
        ) }
        5 -> { val b = target as ConfirmInsuranceProviderFragment; b.insuranceViewModel.confirmInsuranceProvider() }
        // The distance choices come from a string array, and the current radius is preselected,
        // falling back to "10" when the radius is null. The chosen value is observed on the view
        // lifecycle and handed to a ResultDispatcher built with 12 and this fragment.
        6 -> { val b = target as PharmacySearchFragment; b.resources.getStringArray(R.array.distance_list).toList().let { b.showSpinner(R.string.find_care_search_distance, R.string.distance_template, it, b.pharmacyViewModel.radius.get() ?: "10") }.getSelectedValue().observe(b.viewLifecycleOwner, app.callbacks.ResultDispatcher(12, b)) }
        // Each state entry is split on "|" into a pair, and an entry without a "|" throws on
        // this[1]. Pairs with an empty second part are dropped, and the current dependent state is
        // preselected by matching its code, the first part.
        7 -> { val b = target as EditDependentFragment; b.resources.getStringArray(R.array.states).map { with(it.split("|".toString())) { Pair(this[0], this[1]) } }.filter { it.second.isNotEmpty() }.let { b.showPairSpinner(R.string.profile_state, it, it.find { state -> state.first == b.editModel.dependent.state }) }.getSelectedValue().observe(b.viewLifecycleOwner) { b.editModel.profileState(it) } }
        8 -> { val b = target as EditProfileFragment; b.editViewModel.updateProfile() }
        9 -> { val b = target as ProfileWithdrawalAccountFragment; b.onboardingViewModel.advance(b.requireOnboardingActivity()) }
        // Reading value on the Lazy creates the view model on first access if it was not yet
        // created.
        10 -> { val b = target as ReimbursementMethodFragment; b.viewModelLazy.value.advance(b.requireOnboardingActivity()) }
        // The clicked view's tag must hold a ProviderListItem, or the cast throws. The item is
        // stored in the shared view model before the navigation call.
        11 -> { val b = target as ProviderSearchResultsFragment; b.sharedViewModel.providerItem.set(view.tag as ProviderListItem); b.navigateIfNotCurrent(
            R.id.provider_details_fragment
        ) }
        12 -> { val b = target as BaseSavingsFragment; b.navigateIfNotCurrent(
            R.id.goodbuy_saving_card_fragment
        ) }
        // The analytics event is tracked before the dialog opens. The button labels are passed in
        // the order no, yes, and DeleteAccountFragmentHelper is given this fragment as the
        // dialog's handler.
        13 -> { val b = target as DeleteAccountFragment; b.requireBaseActivityFromFragment().analyticsTracker.track(AnalyticsEvents.ACCOUNT_ACTIVITY_FILTERED); b.showDialog(
            R.string.delete_account_credentials_hint_desc, R.string.delete_account_credentials, intArrayOf(R.string.no, R.string.yes), false, DeleteAccountFragmentHelper(b)) }
        // A non-null login mode routes the click to forgotPasscode. When the mode is null, signUp
        // runs instead.
        14 -> { val b = target as SignUpConfirmationFragment; b.challengeViewModel.loginMode?.let { b.signUpViewModel.forgotPasscode() } ?: b.signUpViewModel.signUp() }
        15 -> { val b = target as SignUpFragment; b.viewModel.searchEmployee() }
        16 -> { val b = target as SignUpQuestionsFragment; b.navigateIfNotCurrent(
            R.id.sign_up_confirmation_fragment
        ) }
        // Email is used when no method is selected and an email exists; otherwise SMS needs at least one non-blank phone.
        17 -> { val b = target as SignUpVerificationFragment; b.viewModel.credentialsForm.verificationCodeForm.submitTwoFaOption() }
        // Kinds 18 and 19 swap in a delivery preference screen inside their own container and add
        // the transaction to the back stack, so Back restores the previous content.
        18 -> { val b = target as StatementFragment; with(b.parentFragmentManager.beginTransaction()) { replace(R.id.statementReplaceLayout,  StatementsDeliveryPreferenceFragment()); addToBackStack(null); commit() } }
        19 -> { val b = target as SyreVoFragment; with(b.parentFragmentManager.beginTransaction()) { replace(R.id.syrevoReplaceLayout,  SyreVoDeliveryPreferenceFragment()); addToBackStack(null); commit() } }
        20 -> { val b = target as TransactionDetailsFragment; b.updatePreviewState(false, false) }
        // The steps run in order: hide the keyboard, clear focus, read the query, update the
        // adapter, reload. The query becomes "" when the binding or its text is null. If there is
        // no adapter, the query is not stored, but transactions() still runs.
        21 -> { val b = target as TransactionsFragment; b.requireBaseActivityFromFragment().hideKeyboard(); b.binding?.searchInput?.clearFocus(); val query = b.binding?.searchInput?.text?.toString() ?: ""; b.transactionsAdapter?.let { adapter -> adapter.updateItems { adapter.searchQuery = query } }; b.transactions() }
        // The resend is skipped only when both of these hold: the activity is a login or main
        // activity, and the login mode is PASSWORD_RECOVERY or RESET_QUESTIONS_RESET_PASSWORD. In
        // that case the click navigates up and returns early. Every other case resends the code.
        22 -> { val b = target as BaseTwoFaConfirmationFragment; if ((b.requireBaseActivityFromFragment() is ActivityLogin) || (b.requireBaseActivityFromFragment() is ActivityMain)) { val mode = b.getSharedViewModel<LoginViewModel>().loginMode; if ((mode == LoginViewModel.LoginMode.PASSWORD_RECOVERY) || (mode == LoginViewModel.LoginMode.RESET_QUESTIONS_RESET_PASSWORD)) { b.findNavController().navigateUp(); return } }; b.viewModel.resendCode() }
        // The destination gets CLOSE_FRAGMENT under the key "BACK_BUTTON_ACTION", together with
        // the SelectCodeDeliveryNavOptions instance.
        23 -> { val b = target as TwoFactorFragment; b.navigateWithOptions(R.id.two_factor_unable_proceed_action, bundleOf(Pair("BACK_BUTTON_ACTION", UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT)), SelectCodeDeliveryNavOptions.INSTANCE) }
        // The toggle runs only if the help resource differs from the applied one or the help text
        // is non-blank. A VISIBLE container calls onHelpCollapsed and then becomes GONE. Any other
        // state, including a null container, counts as hidden, so onHelpExpanded runs first and
        // the container is then set to VISIBLE. Callbacks always fire before the visibility
        // changes.
        24 -> { val b = target as TitledLayout; if ((b.helpResId != b.appliedHelpResId) || (b.help?.isNotBlank() == true))  { val flag = b.titledLayoutHelpContainer?.visibility == View.VISIBLE; if (flag) b.onHelpCollapsed?.invoke() else b.onHelpExpanded?.invoke(); b.titledLayoutHelpContainer?.visibility = if (flag) View.GONE else View.VISIBLE } }
        25 -> { val b = target as AccountItemView; b.toggleActions() }
        26 -> { val b = target as AccountItemBase; b.notifyAccountClicked() }
        // The expanded flag, not the details view's visibility, decides the direction. The flag is
        // updated together with the details view and the arrow icon so the three stay in step.
        27 -> { val b = target as SummarySectionView; if (!b.expanded) {  b.binding.summarySectionDetails.visibility = View.VISIBLE;  b.binding.arrow.setImageResource(R.drawable.ic_arrow_up);  b.expanded = true  } else {  b.binding.summarySectionDetails.visibility = View.GONE;  b.binding.arrow.setImageResource(R.drawable.ic_arrow_down);  b.expanded = false } }
        // This branch only hides the arrow and shows the picker; nothing here reverses it.
        28 -> { val b = target as DateViewHolder; b.arrowView.gone(); b.datePicker.visible() }
        else -> { val b = target as DatePickerCollection; b.groups.forEach { group -> group.items.forEach { item -> item.value = null } }; b.notifyChanged() } }
    }
}
