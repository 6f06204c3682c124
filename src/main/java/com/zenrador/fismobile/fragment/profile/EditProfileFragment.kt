/*
 * Edits the signed-in user's profile through a data-bound form. The fragment seeds
 * ProfileEditViewModel from ProfileViewModel's stored user, wires form fields to views, then
 * observes three streams: the employee load, which refreshes the form; the saved user, which
 * updates the profile and leaves the screen; and two-factor actions, which route to the next
 * screen or to a blocking screen. Each view lookup goes through the nullable binding, which exists
 * only between onCreateView and onDestroyView. The view models come from sharedViewModel, so they
 * outlive this fragment and carry state across screens.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.tds.fismobile.R
import app.account.isContactInfoComplete
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.callbacks.FormUpdateTask
import app.callbacks.ResultDispatcher
import app.core.UiHelpers
import app.databinding.ProfileEditBinding
import app.util2.DialogUtils
import ui.opportunity.WithdrawalAccountFocusListener as FocusHintListener
import app.format.FeatureFlag
import app.forms.FormValidator
import app.forms.MaskedPasswordTransformation
import app.forms.PartialPasswordTransformation
import app.forms.mainHandler
import app.forms.navigateIfNotCurrent
import app.forms.navigateUp
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import app.startup.Logger
import app.torrinia.SearchFocusListener
import app.profile.coroutines.ProfileFieldError
import app.profile.coroutines.ProfileEditViewModel
import app.profile.coroutines.ProfileViewModel
import app.profile.coroutines.TwoFaViewModel
import app.repayment.OnClickDispatcher
import app.repayment.ViewClickDispatcher
import app.ui.StateDropdownAdapter
import app.ui.register.UnableToRegisterFragment2.BackButtonAction

class EditProfileFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use is null-safe and does nothing
     * once the view is gone.
     */
    @JvmField
    var binding: ProfileEditBinding? = null
    /**
     * Koin lazies scoped by sharedViewModel, so other fragments on the same activity see the same
     * instances.
     */
    private val profileViewModelLazy = sharedViewModel<ProfileViewModel>()
    private val editViewModelLazy = sharedViewModel<ProfileEditViewModel>()
    val paymentViewModelLazy = sharedViewModel<TwoFaViewModel>()

    val profileViewModel get() = profileViewModelLazy.value
    val editViewModel get() = editViewModelLazy.value

    /**
     * Populating here rather than in onViewCreated means the form is filled once per fragment
     * instance, before any view binds to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editViewModel.populate(profileViewModel.profileUser, resources.getStringArray(R.array.states))
        // Reacts to a dialog result; a missing "restartMfaFlow" key counts as false.
        DialogUtils.setResultListener(this) { _, results ->
            val restartMfaFlow = results.getBoolean("restartMfaFlow", false)
            // launchWhenCreated suspends the navigator until the lifecycle is at least CREATED, so
            // a result arriving early does not run against a half-built fragment.
            lifecycleScope.launchWhenCreated { EditProfileReimbursementNavigator(restartMfaFlow, this@EditProfileFragment, null).invoke(this, null) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ProfileEditBinding.inflate(inflater, container, false).also { drb ->
        binding = drb
        // Running pending bindings right away makes the views show the populated form on first
        // draw instead of one frame later.
        drb.viewModel = editViewModel
        drb.executePendingBindings()
    }.root

    /**
     * Dropping the binding first stops callbacks that outlive the view from touching its stale
     * views.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both spinners get their own adapter instance, so their selections stay independent.
        binding?.countrySpinner?.setAdapter(StateDropdownAdapter(requireMainActivityFromFragment()))
        binding?.stateSpinner?.setAdapter(StateDropdownAdapter(requireMainActivityFromFragment()))
        editViewModel.profileForm.run {
            // The email form field is bound to the view named taxIdField, with the form passed as
            // the third argument, as for the other bindTextField calls.
            FormValidator.bindTextField(email, binding?.taxIdField, this)

            // The masked transformation hides this field's text; the hint is cleared, and focus
            // changes go to SearchFocusListener.
            listOfNotNull(binding?.taxIdField).forEach {
                it.apply {
                    hint = null
                    transformationMethod = MaskedPasswordTransformation.INSTANCE
                    onFocusChangeListener = SearchFocusListener(1, this)
                }
            }

            // The array may hold nulls when the view is gone, hence the safe call on each element.
            arrayOf(binding?.middleNameField, binding?.firstNameField).forEach {
                it?.apply {
                    hint = null
                    transformationMethod = PartialPasswordTransformation.INSTANCE
                    onFocusChangeListener = FocusHintListener(this, 1)
                }
            }

            // The phone and mobile number form fields are bound to the two views just given the
            // partial transformation.
            FormValidator.bindTextField(
                phone,
                binding?.middleNameField,
                this
            )
            FormValidator.bindTextField(
                mobileNumber,
                binding?.firstNameField,
                this
            )

            // bindEditText takes no form argument, unlike bindTextField above; each form field is
            // paired with the view given beside it.
            FormValidator.bindEditText(
                addressLine1,
                binding?.lastNameField
            )
            FormValidator.bindEditText(
                addressLine2,
                binding?.suffixField
            )
            FormValidator.bindEditText(
                city,
                binding?.birthdateField
            )
            FormValidator.bindEditText(
                zip,
                binding?.cityField
            )

            FormValidator.bindEditText(
                shippingAddressLine1,
                binding?.phoneField
            )
            FormValidator.bindEditText(
                shippingAddressLine2,
                binding?.emailField
            )
            FormValidator.bindEditText(
                shippingCity,
                binding?.addressLineOneField
            )
            FormValidator.bindEditText(
                shippingZip,
                binding?.addressLineTwoField
            )
            // Posting to the main handler queues FormUpdateTask behind the current message, so it
            // runs only after onViewCreated has finished wiring every field.
            mainHandler.post(FormUpdateTask(this@EditProfileFragment, 15, this))
        }

        // Form-level errors are routed through ResultDispatcher with this fragment.
        editViewModel.errorList.observe(viewLifecycleOwner, ResultDispatcher(13, this))

        binding?.saveButton?.setOnClickListener(ViewClickDispatcher(8, this))

        // Each employee load re-runs populate with the latest stored user and then overwrites the
        // form's reimbursement method; the spinner callbacks bracket the request and failures go
        // to showApiError.
        profileViewModel.employeeFlow.observe(viewLifecycleOwner, {
            editViewModel.populate(profileViewModel.profileUser, resources.getStringArray(R.array.states))
            // A null employee or missing method falls back to UNSPECIFIED, so the form never holds
            // null here.
            val reimbursementMethod = it?.reimbursementMethod ?: ReimbursementMethod.UNSPECIFIED
            editViewModel.profileForm.apply {
                this.reimbursementMethod = reimbursementMethod
                // The property change tells data binding to re-read the form so the new
                // reimbursement method shows.
                notifyPropertyChanged(66)
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, {
            requireBaseActivityFromFragment().showApiError(it)
        })

        // Fires after a successful save: records analytics, warns if the mobile number changed,
        // stores the user and leaves the screen.
        editViewModel.user.observe(viewLifecycleOwner, {
            AnalyticsTracker.track(requireBaseActivityFromFragment().navViewModel, AnalyticsEvents.PROFILE_SAVED)
            binding?.executePendingBindings()
            val currentMobileNumber =
                profileViewModel.profileUser?.mobileNumber
            // Only digits are kept for the comparison, e.g. a form value "(555) 123-4567" becomes
            // "5551234567" and is then checked against the stored number.
            val newMobileNumber =
                editViewModel.profileForm.mobileNumber.valueOrNull()?.filter {
                    it.isDigit()
                }
            // Any mismatch, including a null stored number against a non-null new one, shows the
            // update notice.
            if (currentMobileNumber != newMobileNumber) {
                DialogUtils.showInfoDialog(this, R.string.personal_info_mob_number_update, R.string.personal_info_mob_number_header_update)
            }
            // The profile is updated only for a non-null user, but navigateUp runs either way.
            it?.run(profileViewModel::updateProfile)
            this.navigateUp()
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, {
            requireMainActivityFromFragment().showApiError(it)
            Logger.logMessage(this, "Error while loading user: $it")
        })

        // Maps the two-factor outcome to a destination; navigateIfNotCurrent avoids re-pushing a
        // screen already on top.
        paymentViewModelLazy.value.actionEvent.observe(viewLifecycleOwner, {
            when (it) {
                // NONE goes straight to choosing a reimbursement method; any value not listed
                // falls to the two-factor graph.
                TwoFaAction.NONE -> navigateIfNotCurrent(R.id.select_reimb_method)
                TwoFaAction.RESTRICT -> navigateIfNotCurrent(
                    R.id.cannot_proceed_action, bundleOf(
                        "BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT
                    )
                )
                TwoFaAction.BLOCK -> navigateIfNotCurrent(
                    R.id.cannot_proceed_action, bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    )
                )
                else -> navigateIfNotCurrent(R.id.two_fa_graph_action)
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, {
            Logger.logMessage(this, "Error while updating user profile: $it")
            // A 401 is checked before the lock test, so an unauthorized error forces logout
            // without the locked-out message even if the account is also locked.
            if (it?.errorResponse?.code == 401) {
                navigateIfNotCurrent(
                    R.id.cannot_proceed_action, bundleOf(
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    )
                )
            } else if (it != null && with(UiHelpers) { it.isAccountLocked() }) {
                // A locked account shows the locked-out message and forces logout; any other error
                // is shown as an API error.
                navigateIfNotCurrent(
                    R.id.cannot_proceed_action, bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    )
                )
            } else {
                requireBaseActivityFromFragment().showApiError(it)
            }
        })

        binding?.arrowedContainer?.apply {
            // The arrow shows only when contact info is complete and UpdateDirectDepositInfo is
            // enabled, while the click listener is set either way.
            val showEditDirectDeposit = isContactInfoComplete(profileViewModel.profileUser) &&
                profileViewModel.participant.isFeatureEnabled(FeatureFlag.UpdateDirectDepositInfo)
            setOnClickListener(OnClickDispatcher(11, this@EditProfileFragment))
            setArrowVisible(showEditDirectDeposit)
        }

        // This container follows the ViewDirectDepositInfo flag, unlike the arrow, which depends
        // on UpdateDirectDepositInfo.
        binding?.genderContainer?.visibility =
            if (profileViewModel.participant.isFeatureEnabled(FeatureFlag.ViewDirectDepositInfo))
                View.VISIBLE
            else
                View.GONE

        // Called last, after every observer is registered, so the employeeFlow handler above
        // receives the load result.
        profileViewModel.loadEmployee()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The form section to scroll to for each ProfileFieldError, by ordinal: 1 zip, 2 state,
         * 3 city, 4 address layout, 5 name row, 6 address row, 7 zip row, 8 details, 9 dob row,
         * 10 phone row, 11 email row.
         */
        @JvmField
        val ERROR_SECTIONS = IntArray(ProfileFieldError.values().size).also {
            // Indexed by enum ordinal, so ERROR_SECTIONS[ZIP_ERROR.ordinal] gives 1; any
            // ProfileFieldError not assigned here keeps the array's initial 0.
            it[ProfileFieldError.EMAIL_ERROR.ordinal] = 11
            it[ProfileFieldError.PHONE_ERROR.ordinal] = 10
            it[ProfileFieldError.MOB_PHONE_ERROR.ordinal] = 9
            it[ProfileFieldError.ADDRESS_ERROR.ordinal] = 6
            it[ProfileFieldError.CITY_ERROR.ordinal] = 3
            it[ProfileFieldError.STATE_ERROR.ordinal] = 2
            it[ProfileFieldError.ZIP_ERROR.ordinal] = 1
            it[ProfileFieldError.SHIPPING_ADDRESS_ERROR.ordinal] = 4
            it[ProfileFieldError.SHIPPING_CITY_ERROR.ordinal] = 5
            it[ProfileFieldError.SHIPPING_STATE_ERROR.ordinal] = 8
            it[ProfileFieldError.SHIPPING_ZIP_ERROR.ordinal] = 7
        }
    }

}
