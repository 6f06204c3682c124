/*
 * Asks the user to confirm marking the passed account activity items as paid, or unmarking them.
 * The first item's status picks the title text, a yes/no grid either calls the transactions view
 * model or goes back, and the observed result either resets the shared activity list state and
 * goes back, or shows an error dialog.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.accountactivity.AccountActivityNonActionViewModel
import app.accountactivity.TransactionsViewModel
import app.databinding.TitledGridBinding
import app.dialog.AlertDialogFragment
import app.forms.requireBaseActivityFromFragment
import accountactivity2.MarkAsPaidFragmentArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import errors.ApiErrorMessageFormatter
import app.util2.DialogUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class MarkAsPaidFragment: Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private var binding: TitledGridBinding? = null
    /**
     * Navigation arguments, not a view model; carries the items to change.
     */
    private val argsViewModel by navArgs<MarkAsPaidFragmentArgs>()
    /**
     * Koin's viewModel scopes this one to the fragment; the list view model below is scoped to the
     * graph so changes made here reach the list screen.
     */
    private val viewModel by viewModel<TransactionsViewModel>()

    private val expenseViewModel by sharedViewModel<AccountActivityNonActionViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.account_activity_graph)) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TitledGridBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first item's status sets the wording, so the items are expected to share a
        // status; an empty array throws here, and any other status leaves title and subtitle
        // unset.
        argsViewModel.accountActivityItems[0].status.let { status ->
            when (status) {
                AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT -> {
                    binding?.titledLayout?.setTitle(getString(R.string.mark_as_paid_title))
                    binding?.titledLayout?.setSubtitle(getString(R.string.mark_as_paid_sub_title))
                }
                AccountActivityStatus.PAID_OUT_OF_POCKET -> {
                    binding?.titledLayout?.setTitle(getString(R.string.Unmark_as_paid_title))
                    binding?.titledLayout?.setSubtitle(getString(R.string.Unmark_as_paid_sub_title))
                }
                else -> {
                    //NO-OP
                }
            }
        }

        // The boolean in each option is read back as additionalInfo to tell yes from no.
        binding?.gridView?.elements = (
            listOf(
                GridSelectableView.SelectableValue(
                    getString(R.string.mark_as_paid_confirm_yes),
                    true
                ),
                GridSelectableView.SelectableValue(
                    getString(R.string.mark_as_paid_confirm_no),
                    false
                )
            )
        )

        binding?.gridView?.setOnItemSelectedListener { selectableValue ->
            if (selectableValue.additionalInfo == true) {
                // Yes sends every passed item, not just the first.
                viewModel.markClaimAsPaid(argsViewModel.accountActivityItems)
            } else {
                // No leaves without changing anything.
                requireBaseActivityFromFragment().onBackPressed()
            }
        }

        // This observe overload also takes spinner show and hide callbacks and an error handler,
        // which shows a formatted API error message and stays on screen; the emitted boolean
        // reports whether marking succeeded.
        viewModel.transactions.observe(viewLifecycleOwner, {
            if (it == true) {
                // On success the shared list state gets an empty merge and null filters before
                // going back, so the list screen works from that state.
                expenseViewModel.mergeItems(listOf())
                expenseViewModel.uiState.value?.apply {
                    filters = null
                    // notify bindings of the cleared property
                    notifyPropertyChanged(7)
                }
                requireBaseActivityFromFragment().onBackPressed()
            } else {
                // A false result shows an error dialog whose only OK action also goes back.
                requireBaseActivityFromFragment().showDialog(
                    AlertDialogFragment.Factory.newInstance(
                        title = getString(R.string.mark_as_paid_error_title),
                        description = getString(R.string.mark_as_paid_error_message),
                        actions = arrayOf(
                            getString(R.string.ok)
                        ),
                        actionClickListener = { _: Int ->
                            requireBaseActivityFromFragment().onBackPressed()
                        }
                    )
                )
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner,
        onError = {
            DialogUtils.showMessage(this,
                ApiErrorMessageFormatter.format(
                    requireBaseActivityFromFragment(),
                    it,
                    logPrefix = "Error mark as paid: "
                )
            )
        })
    }
}
