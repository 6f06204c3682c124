/*
 * Builds a screen with a balance-due banner, a list of account activity entries sectioned by date,
 * and a list of online repayment history, and links it to the payment, details and direct-deposit
 * screens. onCreateView inflates the binding and gives it the repayment view model as presenter.
 * onViewCreated sets up every observer and click listener first and starts the loads only at its
 * end, so results reach callbacks that are already in place. Two view models are scoped to the
 * hosting activity and one to the online_repayment_graph back stack entry. The binding is cleared
 * in onDestroyView, which is why every callback reaches views through binding?.
 */
package com.zenrador.fismobile.fragment.norvelio

import app.accountactivity.AccountActivityNonActionViewModel
import accountactivity2.AccountActivityDetailsFragmentArgs
import accountactivity2.AccountActivityDiffCallback
import app.repayment.AccountActivityAdapter
import app.repayment.ActivityFilter
import app.repayment.RepaymentHistoryAdapter
import app.repayment.RequestDateComparator
import app.analytics.AnalyticsEvents
import app.analytics.TransactionParams
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.tds.fismobile.R
import app.databinding.ContributionListBinding
import errors.ApiErrorMessageFormatter
import app.forms.SpacingDecoration
import app.forms.hide
import extensions.load
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivity
import app.forms.requireBaseActivityFromFragment
import app.forms.setHtmlText
import app.forms.show
import app.startup.Logger
import app.norvelio.NorveLioViewModel
import app.profile.coroutines.ProfileViewModel
import app.format.DateFormats
import app.format.FeatureFlag
import service.Participant

internal class NorveLioFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that fire outside that
     * window find null and leave the views alone.
     */
    private var binding: ContributionListBinding? = null

    /**
     * Scoped to the online_repayment_graph back stack entry, so other destinations of that graph
     * share it; getBackStackEntry throws if that graph is not on the back stack when the owner is
     * resolved.
     */
    private val balanceViewModel by lazyRequest<AccountActivityNonActionViewModel> {
        findNavController().getBackStackEntry(R.id.online_repayment_graph)
    }
    /**
     * Activity-scoped, so state written here, such as payFormState, outlives this fragment's view
     * and is visible to other fragments of the same activity.
     */
    val repaymentViewModel by lazyRequest<NorveLioViewModel> { activity as ViewModelStoreOwner }
    private val profileViewModel by lazyRequest<ProfileViewModel> { activity as ViewModelStoreOwner }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = ContributionListBinding.inflate(inflater, container, false)
        // The presenter is set before the root is returned, so layout binding expressions can read
        // the view model from the first bind.
        return binding!!.apply { presenter = repaymentViewModel }.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the view hierarchy be freed while the fragment instance may
        // stay on the back stack.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set balance status
        repaymentViewModel.balanceAlert.load(viewLifecycleOwner,
            onSuccess = { alert ->
                if (alert?.hasBalanceDue() == true) binding?.detailsLayout?.show()
                else binding?.detailsLayout?.hide()
            },
            onFailure = { e ->
                binding?.detailsLayout?.hide(); Logger.logMessage(this@NorveLioFragment,
                    "Error during loading balance alert: $e")
            })

        // set adapter for actual account activity entries (payments/claims/refunds)
        binding?.itemsList?.also { recyclerView ->
            val bottomMargin = recyclerView.resources.getDimension(R.dimen.margin).toInt()
            // Both lists use the same spacing; getDimension gives pixels as a float and toInt
            // truncates, so 12.75 becomes 12.
            val horizontalMargin =
                recyclerView.resources.getDimension(R.dimen.account_activity_item_side_margin)
                    .toInt()
            recyclerView.addItemDecoration(SpacingDecoration(bottomMargin,
                horizontalMargin,
                0,
                horizontalMargin))

            // A tap logs the claim id, total and status description, then opens the details graph
            // with the tapped item packed into AccountActivityDetailsFragmentArgs.
            recyclerView.adapter = AccountActivityAdapter(requireContext()).apply {
                onItemClickListener = { item ->
                    recyclerView.requireBaseActivity().navViewModel.logEvent(AnalyticsEvents.CLAIM_DETAILS_OPENED,
                        TransactionParams(item.claimId,
                            item.amounts.total,
                            item.statusDescription))
                    this@NorveLioFragment.navigateIfNotCurrent(
                        R.id.account_activity_details_graph,
                        AccountActivityDetailsFragmentArgs(item).toBundle())
                }
            }

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }

        // set adapter for online repayment history
        binding?.listView?.also { recyclerView ->
            val bottomMargin = recyclerView.resources.getDimension(R.dimen.margin).toInt()
            val horizontalMargin =
                recyclerView.resources.getDimension(R.dimen.account_activity_item_side_margin)
                    .toInt()
            recyclerView.addItemDecoration(SpacingDecoration(bottomMargin,
                horizontalMargin,
                0,
                horizontalMargin))

            // Starts empty; the repaymentHistory observer below fills items and calls
            // notifyDataSetChanged.
            recyclerView.adapter = RepaymentHistoryAdapter(requireContext())
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }

        // set divider color
        binding?.divider?.let {
            (it.background as GradientDrawable).setColor(ContextCompat.getColor(view.context, R.color.error_red))
        }

        // set listeners
        binding?.actionButton?.setOnClickListener {
            // Branches on the clicked view's id, so navigation happens only when actionButton's id
            // is due_pay_now; any other id does nothing.
            when (it.id) {
                // payFormState is set before navigating, so it already holds the current
                // balanceDue when the repayment_graph destination opens.
                R.id.due_pay_now -> this@NorveLioFragment.apply {
                    repaymentViewModel.payFormState = NorveLioViewModel.PayFormState(repaymentViewModel.balanceDue)
                }.navigateIfNotCurrent(R.id.repayment_graph)
            }
        }
        binding?.footerLayout?.setOnClickListener {
            when (it.id) {
                // Same id check: only a footer whose id is due_pay_warning_wrap opens the direct
                // deposit refund graph.
                R.id.due_pay_warning_wrap -> this@NorveLioFragment.navigateIfNotCurrent(
                    R.id.direct_deposit_refund_graph)
            }
        }

        // check valid bank account status to show/disable specific widgets
        profileViewModel.employeeFlow.load(viewLifecycleOwner, onSuccess = { user ->
            user?.also {
                // All three must hold: the participant has the UpdateDirectDepositInfo flag, the
                // user is on direct deposit, and the bank account validation status is anything
                // other than ACTIVE.
                val showValidWarning = profileViewModel.participant hasFeature FeatureFlag.UpdateDirectDepositInfo
                        && user.isDirectDeposit && user.bankAcctValStatus != BankAccountValidationStatus.ACTIVE
                // Null, empty or whitespace-only last digits all count as no bank account on file.
                val showBankWarning = user.bankAccountNumberLastDigits.isNullOrBlank()
                if (showBankWarning || showValidWarning) {
                    // When both warnings apply, the bank warning text wins over the validation
                    // warning.
                    if (showBankWarning) binding?.subtitleText?.setText(getString(R.string.online_repayment_bank_warning))
                    else binding?.subtitleText?.setText(getString(R.string.online_repayment_valid_warning))
                    binding?.footerLayout?.show()
                    // Either warning shows the footer and disables the pay button, so payment
                    // cannot start until the account issue is resolved.
                    binding?.actionButton?.isEnabled = false
                }
            }
        }, onFailure = { Logger.logMessage(this,
            ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(),
                it,
                null,
                "Error during loading profile: ",
                it)) })

        // load avoid overpayment text
        repaymentViewModel.authText.load(viewLifecycleOwner,
            onSuccess = { binding?.countText?.setHtmlText(it) },
            onFailure = { e -> Logger.logMessage(this, "Error loading avoid overpayment text: $e") })

        // load actual claims/payments/refunds
        balanceViewModel.loadRequest.observe(viewLifecycleOwner, onSuccess = {
            with(binding?.itemsList?.adapter as? AccountActivityAdapter) {
                // If the adapter is missing or of another type, the rows are not updated, but the
                // list is still shown below. onLoading hides the list and shows the loading dialog
                // until then.
                if (this == null) return@with
                // A null result is treated as an empty list, which clears every row.
                val newRows = it ?: emptyList()
                // A snapshot of the old rows is taken before they are replaced, so DiffUtil
                // compares the previous contents with the new ones.
                val oldRows = rows.toList()
                activityItems = newRows
                // groupBy keeps keys in first-seen order and items in their order within each
                // group, and entries with no serviceStartDate share a null key. Each group becomes
                // a section header followed by its entries, for example A(d1), B(d2), C(d1) gives
                // header d1, A, C, header d2, B.
                rows = newRows.groupBy {
                    it.serviceStartDate?.let { date -> DateFormats.utcDateFormat.format(date) }
                }.map { (section, items) ->
                    section to listOf(ActivityFilter(section, R.style.Text_AccountActivitySection)) + items.map { ActivityFilter(it) }
                }.flatMap { it.second }.toList()
                // Dispatches only the changed positions between the snapshot and the new rows
                // instead of rebinding the whole list.
                DiffUtil.calculateDiff(AccountActivityDiffCallback(oldRows,
                    rows, 2)).dispatchUpdatesTo(this)
            }
            binding?.itemsList?.show()
        }, onLoading = {
            requireBaseActivityFromFragment().showLoading(); binding?.itemsList?.hide()
        }, onFinished = {
            requireBaseActivityFromFragment().dismissLoadingDialog()
        }, onError = { Logger.logMessage(this,
            ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(),
                it,
                null,
                "Error loading transactions: ",
                it)) })

        // load repayment history records
        repaymentViewModel.repaymentHistory.observe(viewLifecycleOwner, onSuccess = {
            if (!it.isNullOrEmpty()) {
                // The history block is shown only for a non-empty result; null or empty hides it.
                binding?.buttonsLayout?.show()
                binding?.listView?.apply {
                    (adapter as? RepaymentHistoryAdapter)?.items =
                        it.sortedWith(RequestDateComparator<Any>())
                    adapter?.notifyDataSetChanged()
                    show()
                }
            } else binding?.buttonsLayout?.hide()
        }, onLoading = {
            requireBaseActivityFromFragment().showLoading(); binding?.buttonsLayout?.hide()
        }, onFinished = {
            requireBaseActivityFromFragment().dismissLoadingDialog()
        }, onError = { Logger.logMessage(this,
            ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(),
                it,
                null,
                "Error loading repayment history: ",
                it)) })

        // load required data
        balanceViewModel.loadActivity(true)
        // These loads run after every observer above is attached, just after
        // balanceViewModel.loadActivity(true), so their results and loading states reach the
        // registered callbacks.
        repaymentViewModel.loadBalanceAlert()
        repaymentViewModel.loadRepaymentHistory()
    }

    internal companion object {
        const val DEFAULT_INT = 0
    }
}

/** Whether the participant has [flag] turned on. */
private infix fun Participant.hasFeature(flag: FeatureFlag): Boolean = isEnabled(flag)
