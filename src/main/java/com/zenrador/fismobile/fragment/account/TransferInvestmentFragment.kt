/*
 * Runs a transfer request screen for one account, driven by an AutoTransferViewModel. Navigation
 * arguments set the view model's account and amount before the layout is inflated. The layout is
 * data-bound to the view model, and the transfer button sends the request. The pendingRequests
 * observer shows a success dialog and resets the pending text. The accounts observer refreshes the
 * bound account by matching the flexKey from the arguments. The host activity shows and hides the
 * spinner for both observers.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import autotransfer.AutoTransferViewModel
import com.tds.fismobile.R
import app.databinding.AccountDetailBinding
import app.dialog.AlertDialogFragment
import androidx.navigation.NavArgsLazy as ArgumentsLazy
import app.account.TransferInvestmentFragmentArgs
import app.forms.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A fragment for requesting a transfer to an investment account.
 */
class TransferInvestmentFragment : Fragment() {
    /**
     * Parsed from the fragment's arguments on first access; null arguments throw an
     * IllegalStateException.
     */
    private val navArgs: TransferInvestmentFragmentArgs by ArgumentsLazy(TransferInvestmentFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val viewModel: AutoTransferViewModel by lazy {
        getViewModel<AutoTransferViewModel>()
    }

    private var binding: AccountDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.account = navArgs.accounts
        viewModel.amount = navArgs.pendingTransactionId?.toDouble()

        return AccountDetailBinding.inflate(inflater, container, false).also {
            // Setting the lifecycle owner lets LiveData expressions in the layout update with the
            // view lifecycle.
            it.state = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result of each tap arrives through the pendingRequests observer below.
        binding?.transfer?.setOnClickListener {
            viewModel.sendAutoTransferRequest()
        }

        viewModel.pendingRequests.observe(
            viewLifecycleOwner,
            onSuccess = { accounts ->
                if (!accounts.isNullOrEmpty()) {
                    requireBaseActivityFromFragment().showDialog(
                        AlertDialogFragment.newInstance(
                            getString(R.string.transfer_sucessful),
                            null,
                            arrayOf(getString(R.string.ok)),
                            actionClickListener = TransferInvestmentRefreshAction(this),
                        ),
                        true,
                    )

                    // Resets the displayed pending amount once the success dialog is queued.
                    binding?.pendingTransactionTextview?.text = "0"
                }

            },
            onError = { e ->
                val description = e?.errorResponse?.description
                if (description != null) {
                    // A server-supplied description is shown as a plain alert; otherwise the
                    // activity's generic API error handling is used.
                    requireBaseActivityFromFragment().showAlert(null, description)
                } else {
                    requireBaseActivityFromFragment().showApiError(e)
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner
        )
        // Updates UI based on request state changes
        viewModel.accounts.observe(
            viewLifecycleOwner,
            onSuccess = { accounts ->
                binding?.apply {
                    // The account whose flexKey matches the navigation argument is written to both
                    // the binding and viewModel.account, then notifyChange makes every bound
                    // expression re-evaluate.
                    setAccount(accounts!!.find { it.flexKey == navArgs.accounts?.flexKey!! }!!)
                }
                viewModel.account = accounts!!.find { it.flexKey == navArgs.accounts?.flexKey!! }!!
                binding?.notifyChange()
            },
            onError = { e -> requireBaseActivityFromFragment().showApiError(e) },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
        )
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
