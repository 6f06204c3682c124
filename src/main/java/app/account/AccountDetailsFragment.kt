/*
 * Fills the page in two stages. The balances come straight from the account argument, and then two
 * requests, interval trackers and coverage periods, are observed and started. Both observations
 * report start and finish to the same LoadingViewModel and send errors to the activity's API error
 * display. The cash rewards row depends only on the shared profile, and the two clickable areas
 * are toggled by ExpandToggleClickListener with indices 0 and 1. Results that arrive after the
 * view is gone find a null binding and change nothing.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.display.getAllocationBalanceInfo
import app.account.display.getPrimaryBalanceInfo
import app.account.display.getSecondaryBalanceInfo
import app.databinding.AccountDetailsBaseBinding
import app.format.CurrencyFormatKt.formatAmount
import app.format.DateUtils.formatSlashDate
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.setVisibleOrGone
import app.forms.show
import app.profile.coroutines.ProfileViewModel
import app.viewmodel.account.CoveragePeriodsViewModel
import app.viewmodel.account.IntervalTrackerViewModel
import app.viewmodel.account.LoadCoveragePeriod
import app.viewmodel.account.LoadIntervalTracker
import app.viewmodel.account.LoadingViewModel
import com.tds.fismobile.R
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.BalanceInfo
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.UserInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * DETAILS page of an account: its balances, the spending per interval (collapsible) and the
 * coverage periods, with the connected cash rewards offer when it applies.
 */
class AccountDetailsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, which is why every use is null-safe.
     */
    @JvmField
    var binding: AccountDetailsBaseBinding? = null

    /** The "ACCOUNT_KEY" argument; the view models read it when they are first resolved. */
    val account: Account by lazy(LazyThreadSafetyMode.NONE) {
        // No synchronisation is used, since lifecycle callbacks run on the main thread; a missing
        // ACCOUNT_KEY throws NullPointerException on first read.
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    /**
     * The three view models are resolved on first use, in onViewCreated, through loaders that
     * receive this fragment.
     */
    private val loadingViewModel: LoadingViewModel by lazy(DetailsVmLoader(this, DetailsActivityProvider(this)))
    private val coveragePeriodsViewModel: CoveragePeriodsViewModel by lazy(DetailsViewModelLoader(this, DetailsArgsProvider(this)))
    private val intervalTrackerViewModel: IntervalTrackerViewModel by lazy(SummaryViewModelLoader(this, SummaryArgsProvider(this)))
    /**
     * Scoped to the activity, so the profile is shared with other screens.
     */
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = DataBindingUtil.inflate<AccountDetailsBaseBinding>(inflater, R.layout.fragment_account_details, container, false)
        binding = view
        return view.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Balances need no request, so they appear before either load starts.
        showBalances()

        // Connected cash is offered when card is an allowed reimbursement method but not the chosen one.
        val profileUser = profileViewModel.profileUser
        // For example, if the allowed methods include CARD and a different method is chosen, the
        // offer shows. Choosing CARD, or CARD not being allowed, hides it.
        binding?.actionLayout?.setVisibleOrGone(
            profileUser.reimbursementMethodList.contains(ReimbursementMethod.CARD) &&
                profileUser.reimbursementMethod != ReimbursementMethod.CARD
        )
        binding?.actionButton?.setOnClickListener(ExpandToggleClickListener(this, 0))
        binding?.cardView?.setOnClickListener(ExpandToggleClickListener(this, 1))

        val intervalAdapter = IntervalAdapter()
        binding?.detailsList?.layoutManager = LinearLayoutManager(context)
        binding?.detailsList?.adapter = intervalAdapter
        // Both start hidden. The card appears only once a non-empty tracker list arrives, and a
        // later empty or null result hides it again.
        binding?.cardView?.hide()
        binding?.detailsList?.hide()

        intervalTrackerViewModel.intervalTrackers.observe(
            viewLifecycleOwner,
            { trackers ->
                intervalAdapter.items = trackers.orEmpty()
                // The whole list is replaced, so every row is rebound.
                intervalAdapter.notifyDataSetChanged()
                binding?.cardView?.setVisibleOrGone(!trackers.isNullOrEmpty())
            },
            SummaryStartLoadingRef(loadingViewModel),
            SummaryFinishLoadingRef(loadingViewModel),
            { requireBaseActivityFromFragment().showApiError(it) }
        )
        // Runs in the view model's scope rather than the view's, and passes the current user to
        // LoadIntervalTracker.
        intervalTrackerViewModel.intervalTrackers.loadInScopeWithUser(intervalTrackerViewModel.viewModelScope) { user: UserInfo ->
            LoadIntervalTracker(intervalTrackerViewModel)(user)
        }

        coveragePeriodsViewModel.coveragePeriods.observe(
            viewLifecycleOwner,
            { periods -> showCoveragePeriods(periods.orEmpty()) },
            DetailsStartLoadingRef(loadingViewModel),
            DetailsFinishLoadingRef(loadingViewModel),
            { requireBaseActivityFromFragment().showApiError(it) }
        )
        // Follows the same pattern for coverage periods, in their own view model's scope.
        coveragePeriodsViewModel.coveragePeriods.loadInScopeWithUser(coveragePeriodsViewModel.viewModelScope) { user: UserInfo ->
            LoadCoveragePeriod(coveragePeriodsViewModel)(user)
        }
    }

    private fun showBalances() {
        binding?.balanceText?.text = account.displayHeader
        // The primary balance is always shown; the secondary and allocation balances may be null,
        // and then their rows are hidden.
        val primary = account.getPrimaryBalanceInfo()
        binding?.titleText?.text = labelOf(primary)
        binding?.statusText?.text = formatAmount(primary.value)
        binding?.pendingText?.let { showBalance(it, account.getSecondaryBalanceInfo()) }
        binding?.limitText?.let { showBalance(it, account.getAllocationBalanceInfo()) }
    }

    /**
     * A null info hides the row and leaves its previous text in place; otherwise the row reads
     * label, colon, formatted amount.
     */
    private fun showBalance(view: TextView, info: BalanceInfo?) {
        view.setVisibleOrGone(info != null)
        if (info != null) {
            view.text = "${labelOf(info)}: ${formatAmount(info.value)}"
        }
    }

    /**
     * An explicit label wins; otherwise the resource string is used, which needs the fragment to
     * be attached.
     */
    private fun labelOf(info: BalanceInfo): String = info.label ?: getString(info.labelResId)

    /** One line per coverage period: its dates, then the amount spent of the annual election. */
    private fun showCoveragePeriods(periods: List<CoveragePeriodInfo>) {
        // Returns without any change when the view is already gone.
        val section = binding?.firstSection ?: return
        section.findViewById<ViewGroup>(R.id.titled_section_container).removeAllViews()
        // An empty list hides the section.
        section.setVisibleOrGone(periods.isNotEmpty())
        periods.forEach { period ->
            section.addView(TextView(section.context).apply {
                // Each period gives two lines. The first holds the slash-formatted start and end
                // dates joined by a dash; the second holds the spent amount and the annual
                // election with their string-resource labels.
                text = "${formatSlashDate(period.startDate)} - ${formatSlashDate(period.endDate)}\n" +
                    "${getString(R.string.accounts_spent)}: ${formatAmount(period.spent)}, " +
                    "${getString(R.string.accounts_annual_election)}: ${formatAmount(period.annualElection)}"
            })
        }
    }

    /** Spending against the account's limit per interval; a tapped row goes to [listener]. */
    class IntervalAdapter : RecyclerView.Adapter<IntervalAdapter.ViewHolder>() {
        /**
         * Exposed as a plain field for Java; null until assigned.
         */
        @JvmField
        var listener: TrackerInfoCallback? = null

        /**
         * Assigning does not notify; the observer in onViewCreated calls notifyDataSetChanged
         * after each assignment.
         */
        var items: List<ApiIntervalTrackerInfo> = emptyList()

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val periodView: TextView = view.findViewById(R.id.account_item_action_label)
            val amountView: TextView = view.findViewById(R.id.account_item_action_label_period)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.account_item_spending_info_content, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.periodView.text = "${formatSlashDate(item.startDate)} - ${formatSlashDate(item.endDate)}"
            // Missing amounts show as zero: a null spent amount with a limit of 500.0 gives
            // formatAmount(0.0) / formatAmount(500.0).
            holder.amountView.text = "${formatAmount(item.spentAmount ?: 0.0)} / ${formatAmount(item.limitAmount ?: 0.0)}"
            // A new ClickListener is made on each bind with the current item, so recycled rows
            // report the item they now show.
            holder.itemView.setOnClickListener(ClickListener(this, 0, item))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
