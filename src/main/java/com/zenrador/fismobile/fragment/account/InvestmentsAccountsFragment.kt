/*
 * Lists the user's investment-capable accounts and sends the chosen account to one of two screens,
 * depending on its investment solution state. The view model is built with the ALL filter, and the
 * success handler keeps only accounts where isInvestmentAvailable is true. If exactly one account
 * qualifies, the list is skipped and the fragment navigates straight to that account's screen.
 * Otherwise the adapter gets the filtered list, and an empty message shows when nothing qualifies.
 * The binding exists only between onCreateView and onDestroyView, so every callback reaches views
 * through binding?.
 */
package com.zenrador.fismobile.fragment.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.tds.fismobile.R
import app.databinding.RecyclerTextBinding
import app.account.display.getEmptyTabMessageRes
import logging.logError
import app.account.AccountBundleBuilder
import app.account.AccountListAdapter
import app.account.AccountsNavOptions
import app.account.InvestmentsAccountsNavOptions
import app.forms.TopSpacingDecoration
import app.forms.navigateIfNotCurrent
import app.forms.navigateWithOptions
import app.forms.requireBaseActivityFromFragment
import androidx.core.os.bundleOf
import app.viewmodel.account.FilteredAccountsViewModel
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A view listing the user's investment accounts (accounts that have an associated investment solution).
 */
class InvestmentsAccountsFragment : Fragment() {

    /**
     * Created on first access with the ALL filter, so narrowing to investment accounts happens in
     * the success handler below rather than in the view model.
     */
    private val viewModel: FilteredAccountsViewModel by lazy {
        getViewModel<FilteredAccountsViewModel>(parameters = { parametersOf(AccountsFilterType.ALL) })
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; observer callbacks that arrive while it is
     * null skip their UI updates.
     */
    private var binding: RecyclerTextBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        return RecyclerTextBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The success handler replaces the whole list at once and calls notifyDataSetChanged, which
     * this suppression allows.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.accountItemsList?.let { recyclerView ->
                recyclerView.adapter = AccountListAdapter { account ->
                    if (account != null) {
                        // For a tapped account, DEVENIR opens the account menu with a bundle for
                        // the INVESTMENTS action, DRIVE opens the investment portal web view with
                        // the account under the "account" key, and any other state ignores the
                        // tap.
                        when (account.investmentSolutionState) {
                            InvestSolutionState.DEVENIR -> {
                                val args = AccountBundleBuilder(account, AccountAction.INVESTMENTS).build()
                                navigateIfNotCurrent(
                                    R.id.account_menu_fragment,
                                    args,
                                )
                            }

                            InvestSolutionState.DRIVE -> {
                                val args = bundleOf("account" to account)
                                navigateIfNotCurrent(
                                    R.id.investment_portal_web_view_fragment,
                                    args,
                                )
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
                // Vertical list layout; the decoration below adds space above each item.
                recyclerView.layoutManager = LinearLayoutManager(context)
                // The dimension comes back in pixels as a Float and toInt truncates it, so 16.5
                // becomes 16.
                val topPadding = resources.getDimension(R.dimen.margin).toInt()
                recyclerView.addItemDecoration(TopSpacingDecoration(topPadding))
            }
        }

        // Updates UI based on request state changes
        viewModel.accounts.observe(
            viewLifecycleOwner,
            onSuccess = { accounts ->
                binding?.accountItemsList?.adapter?.let { adapter ->
                    val filteredAccounts = (accounts ?: emptyList())
                        .filter { it.isInvestmentAvailable }
                    // Example: of three loaded accounts, if only one has isInvestmentAvailable,
                    // the fragment navigates to it directly and never fills the list. Zero or two
                    // or more matches take the list branch. The spinner is hidden before
                    // navigating.
                    if (filteredAccounts.size == 1) {
                        // Open the only investment account directly
                        requireBaseActivityFromFragment().hideSpinner()
                        val accountToSwitchTo = filteredAccounts.single()
                        when (accountToSwitchTo.investmentSolutionState) {
                            InvestSolutionState.DEVENIR -> {
                                val args =
                                    AccountBundleBuilder(accountToSwitchTo, AccountAction.INVESTMENTS).build()
                                // The two direct-navigation cases pass different options: DEVENIR
                                // uses InvestmentsAccountsNavOptions and DRIVE uses
                                // AccountsNavOptions.
                                navigateWithOptions(
                                    R.id.account_menu_fragment,
                                    args,
                                    options = InvestmentsAccountsNavOptions.navOptions,
                                )
                            }

                            InvestSolutionState.DRIVE -> {
                                val args = bundleOf("account" to accountToSwitchTo)
                                navigateWithOptions(
                                    R.id.investment_portal_web_view_fragment,
                                    args,
                                    options = AccountsNavOptions.navOptions,
                                )
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    } else {
                        // The list is shown again here because onLoading hid it; the adapter is
                        // always an AccountListAdapter, since onViewCreated installed it.
                        if (adapter is AccountListAdapter) {
                            adapter.apply {
                                this.accounts = filteredAccounts
                                notifyDataSetChanged()
                            }
                            binding?.accountItemsList?.visibility = View.VISIBLE
                        }
                        binding?.accountListEmptyText?.apply {
                            // The message comes from the view model's filter type, which is ALL as
                            // this fragment builds it.
                            text = getString(viewModel.filterType.getEmptyTabMessageRes())
                            // Shown only when no account qualifies, so an empty list and its
                            // message never both stay hidden.
                            visibility = if (filteredAccounts.isEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        requireBaseActivityFromFragment().hideSpinner()
                    }
                }
            },
            onLoading = {
                requireBaseActivityFromFragment().showSpinner()
                binding?.let {
                    // Both views are hidden while loading, so stale content does not show under
                    // the spinner; the success and error handlers each make one of them visible
                    // again.
                    it.accountItemsList.isVisible = false
                    it.accountListEmptyText.isVisible = false
                }
            },
            onError = { e ->
                binding?.accountListEmptyText?.apply {
                    // On failure, the empty message takes the list's place, the activity shows the
                    // API error, the spinner is cleared, and the error is logged.
                    text = getString(viewModel.filterType.getEmptyTabMessageRes())
                    visibility = View.VISIBLE
                }
                binding?.accountItemsList?.visibility = View.GONE
                requireBaseActivityFromFragment().showApiError(e)
                requireBaseActivityFromFragment().hideSpinner()
                logError("Error while loading accounts: $e")
            },
        )
    }

}
