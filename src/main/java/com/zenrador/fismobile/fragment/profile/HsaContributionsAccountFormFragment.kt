/*
 * Builds the HSA contribution account form. The fragment-scoped view model, created with the
 * account and custodian from the navigation arguments, holds the form state the layout binds to,
 * and this fragment serves as the form's listener. Setup masks the number fields and marks fields
 * as changed while the user types. Save builds an ExternalBankAccountInfo and sends it through
 * accountEvent when an account was passed in, or submitEvent otherwise. Either success refreshes
 * the shared profile accounts and leaves the screen.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.account.PasswordVisibilityListener
import app.databinding.HsaContributionAccountFormBinding
import app.dependents.AccountFormListener
import app.dependents.HsaContributionsAccountFormFragmentArgs
import app.forms.DirtyMarkingWatcher
import app.forms.PartialPasswordTransformation
import app.forms.requireBaseActivityFromFragment
import app.home.listeners.ScreenUpdateObserver
import app.profile.coroutines.HsaContributionsAccountFormViewModel
import app.profile.coroutines.HsaSubmitContinuation
import app.profile.coroutines.ProfileViewModel
import app.profile.coroutines.submitHsaAccount
import app.util2.DialogUtils
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Form for adding an HSA contribution bank account, or editing the one passed in the arguments,
 * and choosing the HSA it funds.
 */
class HsaContributionsAccountFormFragment : Fragment(), AccountFormListener {

    /**
     * A null account in the arguments means a new account; onConfirm branches on it.
     */
    val navArgs by navArgs<HsaContributionsAccountFormFragmentArgs>()

    /**
     * Scoped to this fragment, so each opening of the form starts with a fresh form state; navArgs
     * is read only when the view model is first created.
     */
    val viewModel: HsaContributionsAccountFormViewModel by viewModel(parameters = {
        parametersOf(navArgs.account, navArgs.hsaCustodian)
    })

    /** Refreshed after saving, so the profile screen lists the saved account. */
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    private var binding: HsaContributionAccountFormBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val formBinding: HsaContributionAccountFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_form, container, false)
        binding = formBinding
        formBinding.setLifecycleOwner(viewLifecycleOwner)
        formBinding.setListViewModel(viewModel)
        // Passes this fragment, the AccountFormListener whose onCancel and onConfirm handle the
        // HSA row and save taps.
        formBinding.setDetailsViewModel(this)
        return formBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The account and routing number fields show their digits only while focused.
        listOfNotNull(binding?.accountTypeNickname, binding?.routingNumber).forEach {
            // listOfNotNull drops both views when the binding is already null.
            it.transformationMethod = PartialPasswordTransformation.INSTANCE
            it.onFocusChangeListener = PasswordVisibilityListener(it, 2)
        }
        // Text typed marks the field its view fills changed, so its errors show, as FormValidator.bindEditText does.
        with(viewModel.formState) {
            mapOf(binding?.accountTypeNickname to routingNumber, binding?.phoneNumber to bankName, binding?.routingNumber to accountNumber, binding?.uuidNumber to accountHolderName)
                .forEach { (field, validator) -> field?.addTextChangedListener(DirtyMarkingWatcher(validator)) }
        }
        val activity = requireBaseActivityFromFragment()
        // refreshEvent has no success handler: it only drives the spinner and shows API errors.
        viewModel.refreshEvent.observe(viewLifecycleOwner, null, activity::showSpinner, activity::hideSpinner, { activity.showApiError(it, null) })
        // submitEvent carries onConfirm's add path and accountEvent its edit path; both end in
        // onSaved.
        viewModel.submitEvent.observe(viewLifecycleOwner, { onSaved() }, activity::showSpinner, activity::hideSpinner, { activity.showApiError(it, null) })
        viewModel.accountEvent.observe(viewLifecycleOwner, { onSaved() }, activity::showSpinner, activity::hideSpinner, { activity.showApiError(it, null) })
    }

    private fun onSaved() {
        // Runs only after a successful save. The refresh goes to the activity-scoped view model,
        // which outlives this screen's own view model once onBackPressed leaves the form.
        profileViewModel.refreshExternalAccounts()
        requireBaseActivityFromFragment().onBackPressed()
    }

    /** The HSA row was tapped: offers the loaded HSAs unless the choice is locked. */
    override fun onCancel() {
        val form = viewModel.formState
        // A locked choice ignores the tap and shows no dialog.
        if (form.accountLocked.get()) return
        // A null list still opens the dialog, with no options.
        val accounts = form.accounts.get().orEmpty()
        // The options and the preselected entry are built as the same (displayHeader,
        // flexAccountId) pairs, and the chosen value is observed for the view's lifetime.
        DialogUtils.showOptionsDialog(
            this,
            null,
            accounts.map { Pair(it.displayHeader, it.flexAccountId) },
            form.selectedAccount.get()?.let { Pair(it.displayHeader, it.flexAccountId) }
        ).getSelectedValue().observe(viewLifecycleOwner, ScreenUpdateObserver(accounts, 1, this))
    }

    /** Save was tapped: edits the account passed in, or adds a new one. */
    override fun onConfirm() {
        val form = viewModel.formState
        val existing = navArgs.account
        // Example: adding an account leaves status and key null because navArgs.account is null,
        // while editing copies both from it. productPartnerId comes from the selected HSA and is
        // null when none is chosen.
        val bankAccount = ExternalBankAccountInfo(
            existing?.status,
            form.accountType.get()?.value,
            existing?.key,
            form.accountNumber.value.get(),
            form.routingNumber.value.get(),
            form.accountHolderName.value.get(),
            form.bankName.value.get(),
            form.selectedAccount.get()?.productPartnerId,
            null,
            null
        )
        // Edits run HsaSubmitContinuation inside the launched scope with the user; new accounts go
        // to submitHsaAccount.
        if (existing != null) {
            viewModel.accountEvent.launchInScope(viewModel.viewModelScope) { user, scope ->
                with(scope) { HsaSubmitContinuation(viewModel, bankAccount)(user) }
            }
        } else {
            viewModel.submitEvent.launchInScope(viewModel.viewModelScope) { user, _ ->
                submitHsaAccount(viewModel, user, bankAccount)
            }
        }
    }

    companion object {
        /** Index of an option group with no option checked. */
        const val UNSET_INDEX = -1

        /** The form mode of a screen opened without arguments. */
        const val formMode = 0
    }
}
