/*
 * Shows the statements for the account passed in the fragment arguments and opens a statement as a
 * PDF when a row is tapped. After inflation, onViewCreated stores the account in the companion's
 * selectedAccount, then posts a request for page 1 to the statement view model shared with the
 * activity. One observer fills the adapter or shows an empty message. The other saves and opens
 * the returned document bytes. onStatementClick reads selectedAccount, so onViewCreated must have
 * set it before any tap.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.tds.fismobile.R
import app.databinding.ProviderSpinnerBinding
import app.viewmodel.account.FilteredAccountsViewModel
import adapter.StatementAdapter
import app.account.display.AttachmentFileType as FileType
import ui.baseActivity
import app.forms.hide
import app.forms.mainHandler
import app.forms.saveDocumentAndOpen
import app.forms.show
import viewmodel.StatementViewModel
import app.repayment.OnClickDispatcher
import app.repayment.ViewClickDispatcher
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StatementFragment : Fragment(), StatementAdapter.Listener {

    private val account: Account by lazy(LazyThreadSafetyMode.NONE) {
        // Throws if the arguments hold no Account under "ACCOUNT_KEY", so the fragment must be
        // created with that argument.
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    // Both view models are shared with the hosting activity
    private val accountsViewModel: FilteredAccountsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FilteredAccountsViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    private val statementViewModel: StatementViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<StatementViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    private var pendingRequestCode: Int? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so each later use goes through a
     * null-checked call and does nothing while no view exists.
     */
    private var binding: ProviderSpinnerBinding? = null

    private val statementItems: MutableList<Account> = mutableListOf()
    /**
     * Decides which empty-list message is shown, and is set in onViewCreated before the page load
     * is posted.
     */
    private var hasReassociationAcct: Boolean? = false

    /** The spinner position the historical statements screen hands back, as for tax forms. */
    var spinnerPosition: Int? = null

    override fun onStatementClick(statementId: Int) {
        // The downloaded bytes come back through the documentRequest observer registered in
        // onViewCreated.
        statementViewModel.downloadStatement(statementId, selectedAccount.flexAccountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ProviderSpinnerBinding.inflate(inflater).apply {
        vm = statementViewModel
        lifecycleOwner = viewLifecycleOwner
        // Kept so onViewCreated and the observers can reach the views after inflation.
        binding = this
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun updateReassociationView(account: Account) {
        // orEmpty treats a null list as empty, so a null reassociationAcct hides the icon and
        // stores false.
        hasReassociationAcct = account.reassociationAcct.orEmpty().isNotEmpty().also { hasItems ->
            if (hasItems) binding?.reassociationIcon?.show() else binding?.reassociationIcon?.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the position that a destination above this one writes into this back stack entry's
        // saved state handle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("SPINNER_POSITION")
            ?.observe(viewLifecycleOwner) { position -> spinnerPosition = position }

        val recyclerView: RecyclerView? = binding?.recyclerView?.apply {
            // Initialize layoutManager
            layoutManager = LinearLayoutManager(activity)
        }

        val adapter = StatementAdapter()
        adapter.listener = this
        recyclerView?.adapter = adapter

        // Stored in the companion, so the value outlives this instance and is read by
        // onStatementClick.
        selectedAccount = account
        updateReassociationView(selectedAccount)
        binding?.firstIcon?.setOnClickListener(OnClickDispatcher(19, this))
        binding?.secondIcon?.setOnClickListener(ViewClickDispatcher(18, this))

        // Posting defers the load until the current main-thread work ends, after the observers
        // below are registered.
        mainHandler.post {
            statementViewModel.loadPage(1)
        }

        statementViewModel.statementsRequest.observe(
            viewLifecycleOwner,
            onSuccess = { statements ->

                if (!statements.isNullOrEmpty()) {
                    binding?.emptyText?.hide()
                    recyclerView?.show()
                    adapter.items = statements
                    adapter.notifyDataSetChanged()
                } else {
                    binding?.emptyText?.show()
                    recyclerView?.hide()
                    // For an empty list, an account with reassociation accounts gets the
                    // historical-list message, and any other account gets the
                    // no-current-statements message.
                    binding?.emptyText?.text = if (hasReassociationAcct == true) {
                        context?.getString(R.string.your_historical_statement_list_is_empty)
                    } else context?.getString(R.string.no_current_statements)
                }
            },
            onLoading = baseActivity()::showSpinner,
            onFinished = baseActivity()::hideSpinner,
            onError = { error: ApiException ->
                baseActivity().showApiError(error, null)
            },
        )

        statementViewModel.documentRequest.observe(
            viewLifecycleOwner,
            onSuccess = { documentBytes ->
                saveDocumentAndOpen("HSA Statement ", documentBytes, context, FileType.PDF.code)
            },
            onLoading = baseActivity()::showSpinner,
            onFinished = baseActivity()::hideSpinner,
            onError = { error: ApiException ->
                baseActivity().showApiError(error, null)
            },
        )
    }

    companion object {
        /**
         * Reading it before the first assignment throws UninitializedPropertyAccessException.
         */
        lateinit var selectedAccount: Account
    }
}
