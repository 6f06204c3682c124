/*
 * Shows the accounts held by cardViewModel as selectable grid cells. When a cell holding an
 * Account is picked, the fragment tracks the choice, asks accountsViewModel for that account's
 * info, and navigates on from that call's callback. The accounts observer switches between the
 * loading indicator and the grid. The "dependent" argument is copied onto accountsViewModel once
 * the view is created. The binding exists only between onCreateView and onDestroyView, so the
 * callbacks reach the views through safe calls.
 */
package com.zenrador.fismobile.fragment.cards

import app.viewmodel.account.FilteredAccountsViewModel
import analytics.AccountEvent
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import cards.CardViewModel
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.databinding.GridLoadingBinding
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RequestCardFragment: Fragment() {
    private var binding: GridLoadingBinding? = null

    /**
     * Koin scopes cardViewModel to this fragment's own ViewModelStore, and lazy creates it on
     * first access. accountsViewModel comes from sharedViewModel, so it is shared with the host
     * activity.
     */
    private val cardViewModel by lazy { getViewModel<FilteredAccountsViewModel>(owner = { ViewModelOwner.from(this as ViewModelStoreOwner) }) }
    val accountsViewModel: CardViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_card, container, false)
        return binding!!.root

    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment holding on to a destroyed view tree; later
        // callbacks then find null and do nothing.
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the fragment was opened without a "dependent" argument.
        accountsViewModel.dependent = arguments?.getParcelable("dependent")
        binding?.gridView?.setOnItemSelectedListener { item : GridSelectableView.SelectableValue ->
            if (item.value is Account) {
                requireBaseActivityFromFragment().getNavViewModel()
                    .track(AnalyticsEvents.REPLACE_CARD_ACCOUNT_SELECTED, AccountEvent((item.value as Account).displayHeader))
                // Navigation sits in the callback passed here, so it follows the account lookup
                // instead of running at the moment of the click.
                accountsViewModel.getAccountInfo((item.value as Account).flexAccountId, true) {
                    requireBaseActivityFromFragment().getNavController().navigate(
                        RequestCardFragmentDirections.acitonCardRequested(), null)
                }
            }
        }

        // The first lambda fills the grid, the second shows the loading indicator and hides the
        // grid, the third hides the indicator, and the fourth reports the ApiException and logs
        // it.
        cardViewModel.accounts.observe(viewLifecycleOwner, { accounts: List<com.zenrador.fismobile.repository.model.account.Account>? ->
            binding?.gridView?.visibility = View.VISIBLE
            // A null list gives an empty grid. Each cell is labelled with displayHeader and
            // carries its Account, which the selection listener reads back through value.
            binding?.gridView?.setElements((accounts ?: listOf()).map { acct ->
                GridSelectableView.SelectableValue(acct.displayHeader, acct)
            })
        }, {
            binding?.loadingIndicator?.show()
            binding?.gridView?.visibility = View.GONE
        }, {
            binding?.loadingIndicator?.hide()
        },{
            loadError: ApiException ->
            requireBaseActivityFromFragment().showApiError(loadError, null)
            Logger.logMessage(this, "Error loading accounts")
        })
    }
}

/** The object a grid cell stands for. */
private val GridSelectableView.SelectableValue.value get() = additionalInfo
