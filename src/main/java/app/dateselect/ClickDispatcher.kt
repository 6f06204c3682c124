/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * owner, an integer action code and a payload, and onClick switches on the code to run one
 * screen-specific handler. Each branch casts owner and payload with unchecked `as`, so whoever
 * builds a dispatcher must pair each code with the matching objects, or the click throws
 * ClassCastException. Many handlers log an analytics event through the base activity's
 * navViewModel before they navigate, open a dialog or change view state. Any code outside 0 to 28
 * falls to the final two-factor branch.
 */
package app.dateselect

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import accountactivity2.AccountActivityAdapter
import accountactivity2.AccountActivityFragment
import accountactivity2.AccountActivityRow
import accountactivity2.MarkAsPaidFragmentArgs
import app.account.AccountsPreferenceFragment
import app.account.AutoPaymentFragment
import app.account.AutoReimbursementFragment
import app.account.BeneficiaryInfoObserver
import app.account.display.allowsDependentAccountLinking
import app.analytics.AnalyticsEvents
import app.analytics.BaseEvent
import app.analytics.TimedEvent
import app.cards.CardViewHolder
import app.databinding.ActionButtonsBinding
import app.databinding.SearchInputBinding
import app.databinding.SingleButtonBinding
import app.dependents.AccountViewHolder
import app.dialog.AlertDialogFragment
import app.dialog.EditDependentViewModel
import app.dialog.BottomSheetDialogView
import app.quanotix.search.QuanoTixResultAdapter
import app.forms.AccountsHolder
import app.forms.AppUpdateController
import app.forms.Selectable
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivity
import app.forms.requireBaseActivityFromFragment
import app.forms.rotateBitmap90
import app.forms.show
import app.sidemenu.SideMenuAdapter
import app.notifications.CommunicationDetailsArgs
import app.notifications.MessageViewHolder
import app.repayment.ActivityFilter
import app.signup.VerificationCodeForm
import app.twofa.confirmation.TwoFactorFragment
import app.ui.actions.ValueObserver as AccountSelectionObserver
import app.ui.register.UnableToRegisterFragment2
import app.util2.DialogUtils
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.fragment.accountactivity.AttachReceiptConfirmationFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
import com.zenrador.fismobile.fragment.settings.AppSettingsFragment
import com.zenrador.fismobile.fragment.settings.ClearUsernameFragment
import com.zenrador.fismobile.fragment.settings.SettingsFragment
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment
import com.zenrador.fismobile.repository.model.MakeContribution
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.tds.fismobile.R

/**
 * Holds no state beyond its three constructor values, so one instance is bound to one action and
 * one payload for its whole life. The meaning of owner and payload depends entirely on action; in
 * some branches the owner is the screen and the payload a view, in others the roles are reversed.
 */
class ClickDispatcher(
    val owner: Any?,
    val action: Int,
    val payload: Any?
) : View.OnClickListener {
    /**
     * The clicked view v is nullable, but several branches force it with `v!!`. Those branches
     * only work when Android passes the clicked view, as it does for normal clicks.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val fragment = owner as FindLocationFragment
                val checkBox = payload as CheckBox
                val options = arrayOf(
                    fragment.binding?.secondCheckBox,
                    fragment.binding?.thirdCheckBox,
                    fragment.binding?.firstCheckBox
                )
                // Clearing all three boxes before checking the clicked one makes them behave like
                // a radio group. With the opposite order, clicking one of the three would uncheck
                // itself again.
                options.forEach { it?.isChecked = false }
                v as CheckBox
                v.isChecked = true
                // The logged label comes from the payload checkbox, not from v, so the dispatcher
                // must be built with the box whose text should be reported.
                fragment.requireBaseActivityFromFragment().navViewModel.logEvent(
                    AnalyticsEvents.GEOLOCATION_PERMISSION_SELECTED,
                    BaseEvent(checkBox.text.toString())
                )
            }
            1 -> {
                val fragment = owner as AccountsPreferenceFragment
                val preferenceType = payload as AccountsPreferenceFragment.PreferenceType
                val binding = fragment.binding
                if (binding != null) {
                    val container = binding.fragmentContainer
                    if (container != null) {
                        val transaction = fragment.childFragmentManager.beginTransaction()
                        // The when over PreferenceType has no else, so it covers every enum value.
                        // The fragment is added to the container with add, not replace, under a
                        // null tag.
                        transaction.add(container.id, when (preferenceType) {
                            AccountsPreferenceFragment.PreferenceType.AUTO_PAYMENT -> AutoPaymentFragment()
                            AccountsPreferenceFragment.PreferenceType.AUTO_REIMBURSEMENT -> AutoReimbursementFragment()
                        }, null)
                        transaction.commit()
                    }
                }
            }
            2 -> {
                val fragment = owner as AddBeneficiaryFragment
                val listener = payload as DatePickerDialog.OnDateSetListener
                // The three calendar values go in as the dialog's initial year, month and day
                // arguments. Capping maxDate at the current time stops the picker from offering
                // future dates.
                DatePickerDialog(
                    fragment.requireContext(),
                    listener,
                    fragment.calendar.get(1),
                    fragment.calendar.get(2),
                    fragment.calendar.get(5)
                ).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
            }
            3 -> {
                val fragment = owner as AddBeneficiaryFragment
                val dependents = payload as ArrayList<Dependent>
                // Options pair each dependentId with "first last" as the label. The current
                // selection is built the same way so the dialog can mark it, or null when nothing
                // is chosen yet. The chosen value is handed to BeneficiaryInfoObserver with code
                // 1, tied to the fragment's view lifecycle owner.
                DialogUtils.showOptionsDialog(
                    fragment = fragment,
                    title = R.string.choose_dependent,
                    options = dependents.map { dependent ->
                        Pair(
                            dependent.dependentId,
                            "${dependent.firstName} ${dependent.lastName}"
                        )
                    },
                    selected = fragment.viewModel.form.selectedDependent.get()?.let { dependent ->
                        Pair(dependent.dependentId, "${dependent.firstName} ${dependent.lastName}")
                    }).getSelectedValue().observe(
                    fragment.viewLifecycleOwner,
                    BeneficiaryInfoObserver(fragment, 1)
                )
            }
            4 -> {
                val adapter = owner as AccountActivityAdapter
                val row = payload as AccountActivityRow
                val pendingAction = adapter.pendingAction
                val state = row.accountActivityItem
                // `also` returns pendingAction itself, so the elvis branch runs only when
                // pendingAction is null. When an action is pending, onTargetSelected gets it with
                // the row's item and onItemClick is skipped, even if onTargetSelected is null.
                pendingAction?.also { adapter.onTargetSelected?.invoke(it, state) } ?: adapter.onItemClick?.invoke(
                    state
                )
            }
            5 -> {
                val fragment = owner as AccountActivityDetailsFragment
                val data = payload as Uri
                // Loads the picked image on first use, then rotates whatever is shown
                val bitmap = fragment.receiptBitmap ?: MediaStore.Images.Media.getBitmap(
                    fragment.requireBaseActivityFromFragment().contentResolver,
                    data
                )
                val rotated = bitmap.rotateBitmap90()
                // Storing the rotated result feeds it into the next click, so rotations add up.
                // For example, two clicks apply rotateBitmap90 twice to the original image.
                fragment.receiptBitmap = rotated
                fragment.showReceiptBitmap(rotated)
            }
            6 -> {
                val view = owner as View
                val fragment = payload as AttachReceiptConfirmationFragment
                // Here the owner is the view and the fragment is the payload. The activity is
                // reached through the view, and the navigation runs in the fragment's scope.
                view.requireBaseActivity().navViewModel.logEvent(
                    AnalyticsEvents.HOME_OPENED
                )
                fragment.run {
                    navigateIfNotCurrent(R.id.home_fragment)
                }
            }
            7 -> {
                val fragment = owner as AccountActivityFragment
                val adapter = payload as AccountActivityAdapter
                // toList copies the adapter's selection at click time into the argument object. An
                // empty selection does nothing, so the mark-as-paid screen never opens without
                // items.
                val items = AccountActivityItems().apply {
                    addAll(adapter.selectedItems.toList())
                }
                if (items.isNotEmpty())
                    fragment.navigateIfNotCurrent(
                        destinationId = R.id.mark_as_paid_fragment,
                        bundle = MarkAsPaidFragmentArgs(items).toBundle()
                    )
            }
            8 -> {
                with(owner as ActionButtonsBinding) {
                    val viewHolder = payload as CardViewHolder
                    // The flip event is logged before the null check on item, so a binding with no
                    // card still logs it.
                    v!!.requireBaseActivity().navViewModel.logEvent(
                        AnalyticsEvents.CARD_FLIPPED
                    )
                    // Hiding details uses INVISIBLE, so the details keep their layout space under
                    // the cover. Only the hide direction is done here; showing details is left to
                    // loadCardDetails on the view model, and the flag is not set in this branch.
                    item?.also { cardDetails ->
                        if (cardDetails.showingDetails) {
                            cardItemCover.show()
                            cardItemDetails.visibility = View.INVISIBLE
                            cardDetails.showingDetails = false
                        } else {
                            viewHolder.cardsViewModel.loadCardDetails(cardDetails)
                        }
                    }
                }
            }
            9 -> {
                val fragment = owner as QuanoTixResultAdapter
                val value = payload as Pair<String, String>
                with(fragment.viewModel) {
                    // Only PROCEDURE and SPECIALIST log an event. Other care types, including
                    // null, log nothing, but the location is still stored and navigation still
                    // happens.
                    when (careType.get()) {
                        QuanoTixFragment.CareType.PROCEDURE ->
                            v!!.requireBaseActivity().navViewModel.logEvent(
                                AnalyticsEvents.PROCEDURE_SELECTOR_OPENED
                            )
                        QuanoTixFragment.CareType.SPECIALIST ->
                            v!!.requireBaseActivity().navViewModel.logEvent(
                                AnalyticsEvents.SPECIALTY_SELECTOR_OPENED
                            )
                        else -> Unit
                    }
                    selectedLocation.set(value)
                    v!!.requireBaseActivity().navigateTo(
                        R.id.find_care_search_fragment
                    )
                }
            }
            10 -> {
                val fragment = owner as UnableToRegisterFragment2
                val view = payload as View
                // Nothing happens when the binding, label or text is null, or when the text is
                // blank. Otherwise the event is logged with the raw text, and ACTION_DIAL opens
                // the dialer prefilled with "tel:" plus that text without placing the call.
                fragment.binding?.labelFour?.text?.also { text ->
                    if (text.isNotBlank()) {
                        val dial = Intent(Intent.ACTION_DIAL)
                        view.requireBaseActivity()
                            .navViewModel.logEvent(
                                AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, BaseEvent(
                                    text.toString()
                                )
                            )
                        dial.data = Uri.parse("tel:$text")
                        fragment.startActivity(dial)
                    }
                }
            }
            11 -> {
                val view = owner as View
                val fragment = payload as ContributionConfirmationFragment
                view.requireBaseActivity().navViewModel.logEvent(
                    AnalyticsEvents.HOME_OPENED
                )
                fragment.run {
                    navigateIfNotCurrent(R.id.home_fragment)
                }
            }
            12 -> {
                val fragment = owner as MakeContributionFragment
                val contribution = payload as MakeContribution
                // Options map each account to its flexAccountId and displayHeader. The
                // contribution's current account, if any, is shown as selected. The observer gets
                // code 1 and the contribution so the chosen account can be written back to it.
                DialogUtils.showOptionsDialog(
                    fragment = fragment,
                    title = R.string.bill_pay_choose_account,
                    options = fragment.contributionViewModel.accounts.map { account ->
                        Pair(account.flexAccountId, account.displayHeader)
                    },
                    selected = contribution.account.get()?.let { account ->
                        Pair(account.flexAccountId, account.displayHeader)
                    }).getSelectedValue().observe(
                    fragment.viewLifecycleOwner, AccountSelectionObserver(
                        fragment,
                        1, contribution
                    )
                )
            }
            13 -> {
                val fragment = owner as DependentDetailsFragment
                val dependentDetails = payload as DependentDetails

                (fragment.requireBaseActivityFromFragment()
                    .navViewModel.logEvent(
                        AnalyticsEvents.DEPENDENT_EDIT_OPENED
                    ))
                // The dependent goes under the bundle key "dependent". Unlike the similar
                // dependent branch further down, this navigates through the activity with no
                // current-destination check.
                fragment.requireBaseActivityFromFragment().navigateTo(
                    destinationId = R.id.action_edit_dependent_fragment,
                    arguments = DialogUtils.toBundle(
                        "dependent" to dependentDetails
                    )
                )
            }
            14 -> {
                val fragment = owner as BottomSheetDialogView<Any?>
                val item = payload as EditDependentViewModel.DependentForm<Any?>
                // The callback receives the chosen value before the dialog closes. If
                // onItemClicked is null the dialog still closes.
                fragment.onItemClicked?.invoke(item.value)
                fragment.dialog.close()
            }

            15 -> {
                val metadata = owner as SideMenuAdapter
                val pair = payload as Pair<String, String>
                (metadata.onItemSelected as (String) -> Unit)(pair.first)
            }
            16 -> {
                val metadata = owner as FaqFragment.CollapsibleFaqItem
                val vh = payload as FaqFragment.FaqItemViewHolder

                // The event is logged only when a collapsed item is about to expand. Collapsing is
                // not logged.
                if (metadata.collapsed)
                    v!!.requireBaseActivity().navViewModel.logEvent(
                        AnalyticsEvents.FAQ_EXPANDED,
                        BaseEvent(metadata.faqItem.infoName)
                    )

                // Both branches rotate the icon by 180 degrees, so every second click returns it
                // to where it started. The flag is flipped after the views change, so the next
                // click takes the other branch. Collapsing uses GONE, so the web view gives up its
                // layout space.
                when (metadata.collapsed) {
                    true -> {
                        with(vh.binding) {
                            icon.animate().rotationBy(180F).start()
                            webView.visibility = View.VISIBLE
                        }
                        metadata.collapsed = false
                    }
                    false -> {
                        with(vh.binding) {
                            icon.animate().rotationBy(180F).start()
                            webView.visibility = View.GONE
                        }
                        metadata.collapsed = true
                    }
                }
            }
            17 -> {
                val fragment = owner as GalriDexFragment
                val dependent = payload as Dependent
                (fragment.requireBaseActivityFromFragment()
                    .navViewModel.logEvent(
                        AnalyticsEvents.USER_CONDITIONS_EDIT_OPENED
                    ))
                // The dependent goes under the bundle key "dependent", as in the dependent-details
                // branch, but here it navigates through the fragment.
                fragment.navigateIfNotCurrent(
                    R.id.edit_conditions_fragment,
                    DialogUtils.toBundle(
                        "dependent" to dependent
                    )
                )
            }
            18 -> {
                val fragment = owner as GoodBuySavingCardFragment
                val view = payload as View
                // Same dial flow as the registration-help branches, but it reads the phoneNumber
                // field of this binding. Null or blank text skips both the event and the dialer.
                fragment.binding?.phoneNumber?.text?.also { text ->
                    if (text.isNotBlank()) {
                        val dial = Intent(Intent.ACTION_DIAL)
                        view.requireBaseActivity()
                            .navViewModel
                            .logEvent(
                                AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, BaseEvent(
                                    text.toString()
                                )
                            )
                        dial.data = Uri.parse("tel:$text")
                        fragment.startActivity(dial)
                    }
                }
            }
            19 -> {
                val fragment = owner as ForgotUsernameFragment
                val binding = payload as SearchInputBinding
                // The keyboard is hidden before the request starts. The input is passed exactly as
                // typed, so an empty field sends an empty string.
                fragment.requireBaseActivityFromFragment().hideKeyboardForFocus()
                fragment.viewModel.recoverUsername(binding.inputText.text.toString())
            }
            20 -> {
                val metadata = owner as ZenviLioFragment.PrescriptionsAdapter
                val prescription = payload as Prescription
                v!!.requireBaseActivity().navViewModel.logEvent(
                    AnalyticsEvents.PRESCRIPTION_DETAILS_OPENED
                )
                // The prescription is stored on the shared view model before navigating, so the
                // details screen reads it from there instead of from arguments.
                metadata.zenviLioViewModel.selectedPrescription = prescription
                v.requireBaseActivity().navigateTo(
                    R.id.prescription_details_fragment
                )
            }
            21 -> {
                val metadata = owner as MessageViewHolder
                val communication = payload as CommunicationItem
                // The message is marked as read before it opens. The timed event carries the
                // request key and subject. The item itself is also passed to the message screen
                // through the generated arguments bundle.
                with(metadata.adapter.parentFragment) {
                    viewModel.markMessageAsRead(communication, true)
                    requireBaseActivityFromFragment().navViewModel.logEvent(
                        AnalyticsEvents.MESSAGE_OPENED,
                        TimedEvent(
                            communication.communicationRequestKey, communication.subject
                        )
                    )
                    navigateIfNotCurrent(
                        destinationId = R.id.message_fragment,
                        bundle = CommunicationDetailsArgs(communication).toBundle()
                    )
                }
            }
            22 -> {
                // This is the repayment package's adapter, not the account-activity adapter used
                // by code 4. It forwards the filter's item to the listener and does nothing if
                // there is no listener.
                val adapter = owner as app.repayment.AccountActivityAdapter
                val filter = payload as ActivityFilter
                adapter.onItemClickListener?.invoke(filter.item)
            }
            23 -> {
                val view = owner as View
                val fragment = payload as InsuranceProviderSuccessFragment
                view.requireBaseActivity().navViewModel.logEvent(
                    AnalyticsEvents.HOME_OPENED
                )
                fragment.run {
                    navigateIfNotCurrent(R.id.home_fragment)
                }
            }
            24 -> {
                val metadata = owner as Selectable<*>
                val h = payload as AccountViewHolder
                (metadata.item as Account).apply { if (allowsDependentAccountLinking()) h.binding.selectionCheckBox.toggle() }
            }
            25 -> {
                val fragment = owner as AppSettingsFragment
                val action = payload as AppSettingsFragment.SettingsAction
                when (action) {
                    // With auto update on, the click calls the login activity's shared inAppUpdate
                    // onResume. Otherwise it shows an alert with the up-to-date message and a
                    // single OK button. Any other settings action is ignored.
                    AppSettingsFragment.SettingsAction.SOFT_UPDATE -> if (AppUpdateController.autoUpdateEnabled) {
                        ActivityLogin
                            .inAppUpdate
                            .onResume()
                    } else fragment.requireBaseActivityFromFragment().showDialog(
                        AlertDialogFragment.newInstance(
                            fragment.getString(R.string.update_to_date_message),
                            null,
                            arrayOf(fragment.getString(R.string.ok))
                        ),
                        true
                    )
                    else -> Unit
                }
            }
            26 -> {
                val fragment = owner as ClearUsernameFragment
                val binding1 = payload as SingleButtonBinding
                with(fragment) {
                    (requireBaseActivityFromFragment())
                        .navViewModel
                        .logEvent(AnalyticsEvents.USERNAME_CLEAR_INITIATED)
                    (viewModel.usernameHolder.value as String?)?.let {
                        AccountsHolder.clearUsername(
                            it
                        )
                    }

                    DialogUtils.showMessage(this, R.string.username_cleared)
                    binding1.button.isEnabled = false
                }
            }
            27 -> {
                val fragment = owner as SettingsFragment
                val action = payload as SettingsFragment.SettingsAction
                fragment.apply {
                    // The when is an argument to navigateIfNotCurrent, so its `return` branches
                    // leave onClick without navigating at all. CHANGE_PASSWORD navigates nowhere
                    // here; it stores the username and hands the destination id to
                    // retrieveUserInfo, and it does nothing when the username is null.
                    navigateIfNotCurrent(
                        when (action) {
                            SettingsFragment.SettingsAction.BIOMETRIC -> R.id.clear_biometric_fragment
                            SettingsFragment.SettingsAction.CHANGE_PASSWORD -> {
                                with(twoFaViewModel) {
                                    username?.let {
                                        settingsViewModel.username.set(username)
                                        changePasswordViewModel.retrieveUserInfo(
                                            it, R.id.settings_change_password_fragment
                                        )
                                    }
                                }
                                return
                            }
                            SettingsFragment.SettingsAction.DELETE_ACC_CREDENTIALS -> R.id.delete_account_fragment
                            SettingsFragment.SettingsAction.CLEAR_USERNAME -> R.id.clear_username_fragment
                            else -> return
                        }
                    )
                }
            }
            28 -> {
                // Same dial flow as code 10, but for the other registration-help fragment.
                val fragment = owner as UnableToRegisterFragment
                val view = payload as View
                fragment.binding?.labelFour?.text?.also { text ->
                    if (text.isNotBlank()) {
                        val dial = Intent(Intent.ACTION_DIAL)
                        view.requireBaseActivity()
                            .navViewModel.logEvent(
                                AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, BaseEvent(
                                    text.toString()
                                )
                            )
                        dial.data = Uri.parse("tel:$text")
                        fragment.startActivity(dial)
                    }
                }
            }
            else -> {
                val metadata = owner as VerificationCodeForm
                val fragment = payload as TwoFactorFragment
                // At most one branch runs. Email is used when codeVisibility is zero and the email
                // input is not blank; phone is used when codeVisibility is positive and at least
                // one phone number is not blank. In any other case, such as zero visibility with a
                // blank email, nothing is sent.
                when {
                    metadata.codeVisibility.get() == 0 &&
                            metadata.emailInput.get()?.isNotBlank() == true -> {
                        fragment.getViewModel().setSendToPhone(false)
                        // setSendToPhone is set before each send so the view model records which
                        // channel the code went to. A null email is turned into an empty string by
                        // orEmpty.
                        fragment.getViewModel().sendCodeToEmail(metadata.emailInput.get().orEmpty())
                    }
                    metadata.codeVisibility.get() > 0 && metadata.phoneNumbers.get()
                        ?.any { it.isNotBlank() } == true -> {
                        fragment.getViewModel().setSendToPhone(true)
                        // The phone request is sent with the form's errorMessage value, or with an
                        // empty string when that value is null.
                        fragment.getViewModel().sendCodeToPhone(metadata.errorMessage.get().orEmpty())
                    }
                }
            }
        }
    }
}
