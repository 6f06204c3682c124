/*
 * Shows one account's transactions as a date-sorted list and swaps in an empty label when the
 * adapter holds no rows. The fragment arguments supply the account and a boolean flag, and both
 * are passed into the list view model. Activity-shared view models carry the loading state, the
 * account list, and the transaction picked for the details screen. The filter collector exists
 * only between onViewCreated and onDestroyView. Results from the list view model, the filter
 * groups and the account list all reach the same adapter, and each update ends by recomputing the
 * empty state.
 */
package com.zenrador.fismobile.fragment.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.UiObserver as StateObserver
import com.zenrador.fismobile.repository.model.account.Account
import com.tds.fismobile.R
import app.databinding.ImageListBinding
import errors.formatApiError
import filterdialog.DatePickerCollector
import app.forms.hide
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import app.repayment.OnClickDispatcher
import app.repayment.ViewClickDispatcher
import logging.log
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import transaction.TransactionDetailViewModel
import transaction.TransactionListViewModel
import transactions.ui.SearchEditorActionListener
import transactions.ui.SetAccountsAction
import transactions.ui.TransactionDateComparator
import transactions.ui.TransactionListAdapter
import app.viewmodel.account.FilteredAccountsViewModel
import app.viewmodel.account.LoadingViewModel

class TransactionsFragment : Fragment() {
    @JvmField
    var binding: ImageListBinding? = null

    /**
     * The non-null assertion makes a missing "ACCOUNT_KEY" argument throw on first access, which
     * happens when the list view model is first created. NONE mode does no locking, so this must
     * only be read from one thread.
     */
    private val accountLazy: Lazy<Account> = lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION") requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    /**
     * getBoolean returns false when "ACTION_STATUS" is absent.
     */
    private val actionStatusLazy: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean("ACTION_STATUS")
    }

    private val loaderViewModel: LoadingViewModel by sharedViewModel()

    /**
     * The parameters are built only when the view model is first created, so both argument lazies
     * are resolved at that point.
     */
    private val transactionListViewModel: TransactionListViewModel by viewModel {
        parametersOf(
                accountLazy.value,
                actionStatusLazy.value
        )
    }

    /**
     * Shared with the activity, so a transaction and account stored here stay readable after
     * navigating to the details screen.
     */
    private val accountViewModel: TransactionDetailViewModel by sharedViewModel()

    private val accountListViewModel: FilteredAccountsViewModel by sharedViewModel()

    /**
     * Null before onViewCreated and after onDestroyView, which is also when optionsDialog returns
     * null.
     */
    private var transactionsCollector: DatePickerCollector? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return ImageListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        transactionsCollector = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.resultsList?.apply {
            // Both values are stored before navigating, so the details screen can read them from
            // the shared view model when it opens.
            adapter = TransactionListAdapter { transaction, account ->
                accountViewModel.transaction = transaction
                accountViewModel.account = account
                navigateIfNotCurrent(R.id.transaction_details_fragment)
            }
        }

        binding?.resultsList?.run {
            layoutManager = LinearLayoutManager(this@TransactionsFragment.context)
        }

        // Each set of groups from the filter dialog goes to the view model, and then the empty
        // label is rechecked.
        transactionsCollector = DatePickerCollector(transactionListViewModel.dateGroups) { groups ->
            transactionListViewModel.updateGroups(groups)
            updateEmptyState()
        }

        binding?.iconView?.setOnClickListener(OnClickDispatcher(21, this))

        binding?.clearIcon?.setOnClickListener(ViewClickDispatcher(21, this))

        binding?.searchInput?.setOnEditorActionListener(SearchEditorActionListener(0, this))

        // A null account list is treated as empty, and nothing happens unless the list's adapter
        // is a TransactionListAdapter.
        accountListViewModel.accounts.observe(viewLifecycleOwner,
                onSuccess = { accounts ->
                    transactionsAdapter?.let { adapter ->
                        adapter.updateItems(SetAccountsAction(adapter, accounts ?: emptyList()))
                    }
                })

        // A null result becomes an empty list and is sorted with TransactionDateComparator before
        // display. Loading start and finish go to the shared loader, and errors are only logged,
        // so the previous rows stay visible.
        transactionListViewModel.transactions.observe(viewLifecycleOwner,
                onSuccess = {
                    transactionsAdapter?.setItems(
                            (it ?: emptyList()).sortedWith(TransactionDateComparator()))
                            .also {
                                updateEmptyState()
                            }
                },
                loaderViewModel::startLoading,
                loaderViewModel::finishLoading,
                onError = {
                    log(formatApiError(requireBaseActivityFromFragment(), it, null, "Error loading transactions: ", it))
                })

        transactionListViewModel.listState.observe(viewLifecycleOwner, StateObserver(11, this))
    }

    private fun updateEmptyState() {
        // True only when an adapter exists and has zero items. With no adapter the result is
        // false, so the list stays shown.
        val count = transactionsAdapter?.run { itemCount == 0 } ?: false
        binding?.run {
            if (count) {
                emptyLabel?.show()
                resultsList?.hide()
            } else {
                emptyLabel?.hide()
                resultsList?.show()
            }
        }
    }

    /**
     * Null when there is no binding or when the list's adapter is of another type.
     */
    val transactionsAdapter: TransactionListAdapter?
        get() = binding?.resultsList?.adapter as? TransactionListAdapter

    /** Shows or hides the empty label after the list was searched or filtered again. */
    fun transactions() = updateEmptyState()

    /** Opens the filter dialog on the current filter groups; null while there is no view. */
    val optionsDialog: DatePickerCollector?
        get() = transactionsCollector

    companion object {
        const val defaultIndex = 0
    }
}
