/*
 * Drives a contribution form whose state lives in a ContributionsViewModel rather than in the
 * view. onCreateView inflates the binding, and onViewCreated wires everything up: property
 * callbacks, a preset account from the navigation arguments, click listeners, and observers for
 * contribution date bounds and the account list. Changing the selected account reloads date bounds
 * and resets the withdrawal account, and changing the withdrawal list rebinds its picker.
 * onDestroyView unregisters the callbacks and drops the binding, so every later view access goes
 * through null-safe calls.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.actions.AccountDetailsBundleBuilder
import app.ui.actions.ClickDispatchListener
import app.base.ClickActionListener
import base.ClickActionListener as ClickActionListener2
import app.billpay.ui.RadioChangeListener
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.tds.fismobile.R
import app.contribution.ContributionsViewModel
import app.contribution.loadContributionDates
import app.databinding.ContributionFormBinding
import app.dateselect.ClickDispatcher
import app.account.display.PendingContributionYearLabels
import app.account.display.activeExternalBankAccounts
import app.account.setAccount
import errors.ApiErrorMessageFormatter
import app.format.DateFormats
import app.forms.FormValidator
import app.forms.requireBaseActivityFromFragment
import logging.logError
import org.threeten.bp.Year
import org.threeten.bp.LocalDateTime
import app.viewmodel.account.FilteredAccountsViewModel

class MakeContributionFragment : Fragment() {

    /**
     * Supplies the optional preset account, the optional max-out info and the fromOpportunity flag
     * read in onViewCreated.
     */
    private val navArgs: AccountDetailsBundleBuilder by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: ContributionFormBinding? = null
    /**
     * Lazy, so the view model is only looked up on first use, after the fragment is attached, and
     * the same instance is reused afterwards.
     */
    @get:JvmName("contributionViewModelDelegate")
    val contributionViewModel by lazy {
        navGraphViewModel<ContributionsViewModel>(R.id.make_contribution_graph)
    }
    private val accountsViewModel by lazy {
        baseActivityViewModel<FilteredAccountsViewModel>()
    }

    /**
     * Runs on every change of the selected account. It reloads date bounds in viewModelScope for
     * the new account's productPartnerId, which is null when the account is cleared. It then
     * selects the first withdrawal account, or null if the list is unset or empty.
     */
    private val accountCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            getContributionViewModel().apply {
                val productPartnerId = makeContribution.account.get()?.productPartnerId
                dateBoundsState.load(viewModelScope) {
                    loadContributionDates(productPartnerId)
                }
                makeContribution.withdrawalAccount.set(makeContribution.withdrawalAccountList.get()?.firstOrNull())
            }
        }
    }

    /**
     * Keeps the withdrawal picker bound to the latest list, since the listener captures the list
     * at bind time.
     */
    private val withdrawalListCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            bindWithdrawalAccountClick()
        }
    }

    private fun getContributionViewModel() = contributionViewModel

    /**
     * CURRENT_YEAR shows the current year; every other value, including PREVIOUS_YEAR, shows the
     * year before.
     */
    fun updateContributionSummary() {

        val year = if (getContributionViewModel().makeContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
            Year.now()
        } else {
            Year.now().plusYears(-1)
        }

        binding?.summaryView?.updateForYear(year)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return ContributionFormBinding.inflate(inflater, container, false)
            .also {
                it.viewModel = getContributionViewModel()
                binding = it
            }.root
    }

    /**
     * The view model outlives the view and holds these callbacks, which reference this fragment,
     * so they must be removed here.
     */
    override fun onDestroyView() {
        binding = null
        getContributionViewModel().makeContribution.withdrawalAccountList.removeOnPropertyChangedCallback(withdrawalListCallback)
        getContributionViewModel().makeContribution.account.removeOnPropertyChangedCallback(accountCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the summary on every return to the foreground, from whatever contribution
        // year the view model holds at that point.
        updateContributionSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removing before adding keeps one registration per callback if onViewCreated runs again
        // on the same view model.
        getContributionViewModel().makeContribution.withdrawalAccountList.apply {
            removeOnPropertyChangedCallback(withdrawalListCallback)
            addOnPropertyChangedCallback(withdrawalListCallback)
        }
        getContributionViewModel().makeContribution.account.apply {
            removeOnPropertyChangedCallback(accountCallback)
            addOnPropertyChangedCallback(accountCallback)
        }

        binding?.amountEdit?.let{
            FormValidator.bindEditText(getContributionViewModel().makeContribution.contributionAmount, it)
        }
        // Callbacks are registered above, so setting a preset account here already triggers the
        // date-bounds load. Locking selection also makes the accounts observer skip its default
        // choice.
        navArgs.account?.let {
            getContributionViewModel().makeContribution.apply {
                accountSelectionEnabled = false
                account.set(it)
            }
        }

        // The list callback only fires on later changes, so the current list is bound once here.
        bindWithdrawalAccountClick()
        binding?.summaryView?.setAccount(getContributionViewModel().makeContribution.account.get())
        // Maps each displayed label to its enum value, with the previous year listed first.
        binding?.radioButton?.setValue(mapOf(
            getString(PendingContributionYearLabels.toLabelRes(PendingContributionYearEnumeration.PREVIOUS_YEAR)) to PendingContributionYearEnumeration.PREVIOUS_YEAR,
            getString(PendingContributionYearLabels.toLabelRes(PendingContributionYearEnumeration.CURRENT_YEAR)) to PendingContributionYearEnumeration.CURRENT_YEAR,
        ))
        binding?.radioButton?.setOnSelectedListener(RadioChangeListener(this, 1))
        binding?.dateArrow?.setOnClickListener(ClickActionListener2(14, this))

        binding?.submitButton?.setOnClickListener(ClickActionListener(14, this))

        getContributionViewModel().opportunityInitiated = navArgs.fromOpportunity

        // Three things happen on a successful load. If today is outside the prior-year window, the
        // year is forced to CURRENT_YEAR and a hint naming the latest prior contribution date is
        // shown, or the label is hidden when there is no such date. A contribution date is filled
        // in only when none is set, so a user's choice survives reloads. On failure, the
        // prior-year option is turned off.
        getContributionViewModel().dateBoundsState.observe(viewLifecycleOwner, {
            val isInPrevYearRange = getContributionViewModel().isInPrevYearRange(LocalDateTime.now())

            getContributionViewModel().makeContribution.hasPriorYearContribution.set(isInPrevYearRange)
            if (!isInPrevYearRange) {
                getContributionViewModel().makeContribution.contributionYear = PendingContributionYearEnumeration.CURRENT_YEAR
                val message = getContributionViewModel().dateBounds
                    ?.run {
                        if (latestPriorContributionDate != null) {
                            context?.getString(R.string.contributions_make_prev_year_not_supported_hint, DateFormats.shortMonthFormatter.format(this.latestPriorContributionDate))
                        } else {
                            null
                        }

                    }
                binding?.amountLabel?.setText(message)
                binding?.amountLabel?.visibility = if (message == null) View.GONE else View.VISIBLE
            }
            if(getContributionViewModel().makeContribution.contributionDate.get() == null){
                getContributionViewModel().makeContribution.contributionDate.set(getContributionViewModel().dateBounds?.earliestContributionDate?.toLocalDate())
            }
        }, this.requireBaseActivityFromFragment()::showSpinner, this.requireBaseActivityFromFragment()::hideSpinner, { ex ->
            getContributionViewModel().makeContribution.hasPriorYearContribution.set(false)
            this.requireBaseActivityFromFragment().showApiError(ex)
        })

        // Max-out info takes precedence: it locks the matching account by flexAccountId, and the
        // year and amount are applied even when no account matches.
        accountsViewModel.accounts.observe(viewLifecycleOwner, observer@{ accounts ->
            getContributionViewModel().makeContribution.let { model ->

                // Override the state from any of the max out data.
                navArgs.maxOutAccountInfo?.let { maxOutInfo ->
                    val maxOutFlexKey = maxOutInfo.flexAccountId
                    val maxOutAccount = accounts?.firstOrNull { it.flexAccountId == maxOutFlexKey }
                    if( maxOutAccount != null ) {
                        model.accountSelectionEnabled = false
                        model.account.set(maxOutAccount)
                        binding?.summaryView?.setAccount(maxOutAccount)
                    }
                    model.contributionYear = if (maxOutInfo.isCurrentYear) {
                        PendingContributionYearEnumeration.CURRENT_YEAR
                    } else {
                        PendingContributionYearEnumeration.PREVIOUS_YEAR
                    }
                    // priorYearAmount wins whenever it is non-null, regardless of isCurrentYear;
                    // otherwise currentYearAmount is used.
                    model.contributionAmount.value.set(maxOutInfo.priorYearAmount ?: maxOutInfo.currentYearAmount)
                }


                // Default to the option of choosing
                if( model.accountSelectionEnabled) {
                    // Only HSA accounts with at least one active external bank account can be
                    // chosen.
                    val activeExternalBankAccounts = (accounts ?: emptyList())
                        .filter { it.isHSA && it.activeExternalBankAccounts().isNotEmpty() }
                    getContributionViewModel().accounts = activeExternalBankAccounts
                    // With exactly one eligible account it is selected and no picker is bound.
                    // With, say, three, the amount arrow opens a picker, and the first account is
                    // preselected below if nothing is chosen yet.
                    if ( getContributionViewModel().accounts.size == 1) {
                        model.account.set(getContributionViewModel().accounts.single())
                        binding?.summaryView?.setAccount(
                            getContributionViewModel().accounts.single()
                        )
                    } else {
                        binding?.arrowedAmount?.setOnClickListener(ClickDispatcher(this, 12, model))
                    }
                    if (getContributionViewModel().makeContribution.account.get() == null) {
                        // An empty eligible list leaves the account null.
                        getContributionViewModel().makeContribution.account.set(getContributionViewModel().accounts.firstOrNull())
                    }
                }
            }
        }, onError = { ex ->
            logError(ApiErrorMessageFormatter.getErrorMessage(this.requireBaseActivityFromFragment(), ex, null, "Error during loading accounts: ", ex))
        })
    }

    /**
     * Does nothing until an account is selected. With more than one withdrawal account it binds
     * the picker, starting from the current selection. Otherwise it auto-selects only when the
     * account itself has exactly one external bank account, checked on the account rather than on
     * the withdrawal list.
     */
    private fun bindWithdrawalAccountClick() {
        getContributionViewModel().makeContribution.apply {
            account.get()?.let { account ->
                val withdrawals = withdrawalAccountList.get() ?: emptyList()

                val curSelection = withdrawalAccount.get()
                if (withdrawals.size > 1) {
                    binding?.recurrenceArrow?.setOnClickListener(ClickDispatchListener(0, this@MakeContributionFragment, withdrawals, curSelection))
                } else if (account.externalBankAccounts.size == 1) {
                    withdrawalAccount.set(account.externalBankAccounts.single())
                }
            }
        }

    }
}
