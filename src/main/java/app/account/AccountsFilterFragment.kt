/*
 * Shows one filtered list of accounts as collapsible rows and sends each row action either to the
 * account menu or to the investment portal. The filter type comes from the arguments and is passed
 * to the Koin-built FilteredAccountsViewModel, whose accounts feed the adapter. The profile view
 * model is shared with the activity and handed to the adapter. The binding exists only between
 * onCreateView and onDestroyView, so every later use goes through binding?.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.display.getEmptyTabMessageRes
import app.databinding.BaseRecyclerBinding
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.setVisibleOrGone
import app.profile.coroutines.ProfileViewModel
import app.viewmodel.account.FilteredAccountsViewModel
import com.tds.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One tab of the accounts screen: the accounts of the "FILTER_TYPE" argument, each collapsible.
 * An account action opens the account menu on that action (the web portal's investments open the portal page).
 */
class AccountsFilterFragment : Fragment() {

    /**
     * Read once on first use, without locking. A fragment created without FILTER_TYPE fails here,
     * either in requireArguments or in the cast.
     */
    private val filterType: AccountsFilterType by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable("FILTER_TYPE") as AccountsFilterType
    }
    private val viewModel: FilteredAccountsViewModel by viewModel { parametersOf(filterType) }
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private var binding: BaseRecyclerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = DataBindingUtil.inflate<BaseRecyclerBinding>(inflater, R.layout.fragment_account_list, container, false)
        binding = view
        return view.root
    }

    /**
     * Cleared so the fragment stops holding the old view tree. Callbacks that run after this find
     * null and do nothing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CollapsibleAccountsAdapter(
            profileViewModel,
            { account, action ->
                if (action == AccountAction.INVESTMENTS_WEB_PORTAL) navigateIfNotCurrent(R.id.investment_portal_web_view_fragment, bundleOf("account" to account))
                else navigateIfNotCurrent(R.id.account_menu_fragment, AccountBundleBuilder(account, action).build()) },
            // A toggled row is scrolled into view; -1 means it is no longer in the list.
            { position -> if (position >= 0) binding?.recyclerView?.smoothScrollToPosition(position) }
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        binding?.emptyView?.setText(filterType.getEmptyTabMessageRes())

        // Each update wraps every account anew and refreshes the whole list. A null list is
        // treated as empty, which shows the filter's empty message. The two spinner callbacks are
        // bound to the activity found when observing starts, while the error callback looks the
        // activity up each time.
        viewModel.accounts.observe(
            viewLifecycleOwner,
            { accounts ->
                adapter.accounts = accounts.orEmpty().map { CollapsibleAccount(it) }
                adapter.notifyDataSetChanged()
                binding?.emptyView?.setVisibleOrGone(accounts.isNullOrEmpty())
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { requireBaseActivityFromFragment().showApiError(it) }
        )
    }
}
