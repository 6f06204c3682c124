/*
 * Shows an account's investment breakdown as a pie chart with one row per holding, and for
 * accounts with hasDevenir it also shows pending transfers and a button that opens a sign-on
 * address in a web view. The account comes from the fragment arguments, and the details load
 * starts in onCreate. onViewCreated then styles the chart and observes three streams: investment
 * details, the sign-on address and pending transfers. The pending transfers stream sets
 * pendingTotal, which requestUrlForDevenir later sends with the address request. All view access
 * goes through the nullable binding, so results that arrive while no view exists change nothing on
 * screen.
 */
package app.account

import app.forms.observe
import base.ClickActionListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.AccountDetailBinding2 as AccountDetailBinding
import errors.formatApiError as formatApiErrorMessage
import app.format.CurrencyFormatKt.formatAmount
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import logging.logError
import logging.log
import app.viewmodel.account.InvestmentDetailsViewModel
import app.viewmodel.account.LoadingViewModel
import accountlist.DisplayableFieldRow
import autotransfer.AutoTransferViewModel
import accountactivity.MarketValueComparator
import androidx.lifecycle.viewModelScope
import app.viewmodel.ParameterizedObservable
import autotransfer.DevenirSsoUrlCoroutine
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.InvestmentDetails
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/**
 * Shows the investment details of an account and its pending transfers.
 */
class InvestmentsFragment : Fragment() {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var binding: AccountDetailBinding? = null

    /**
     * Requires a parcelable under "ACCOUNT_KEY" in the arguments; a missing one throws
     * NullPointerException on first access. The NONE lazy mode gives no locking, so the first
     * access must come from one thread.
     */
    val accountLazy: Account by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    /**
     * Scoped to the hosting activity, so this fragment and the activity share one loading state.
     */
    private val loadingViewModel: LoadingViewModel by lazy {
        getViewModel<LoadingViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    /**
     * Built with the account as its parameter, so creating it reads the fragment arguments.
     */
    private val investmentsViewModel: InvestmentDetailsViewModel by lazy {
        getViewModel<InvestmentDetailsViewModel>(parameters = { parametersOf(accountLazy) })
    }

    val devenirViewModel: AutoTransferViewModel by lazy {
        getViewModel<AutoTransferViewModel>()
    }

    private var pendingReload: Boolean = false

    /**
     * Starts at 0.0 and is replaced by the absolute sum of the pending deposits. For example,
     * deposits of -50.0 and -25.5 sum to -75.5 and are stored as 75.5.
     */
    var pendingTotal: Double? = 0.0

    /**
     * Load the [InvestmentDetails].
     *
     * @param savedInstanceState The previous instance state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance rather than once per view, so recreating the view does
        // not reload the details.
        investmentsViewModel.load()
    }

    /**
     * Inflates the investment view.
     *
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AccountDetailBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding destroyed views while it stays
        // alive.
        binding = null

        super.onDestroyView()
    }

    /**
     * Initialize UI components and fetch data from the network.
     *
     * @param view The view returned in [InvestmentsFragment.onCreateView].
     * @param savedInstanceState The previous instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Draws a display-only ring: hole radius 70, no description, no legend and no touch input.
        binding?.chart?.apply {
            holeRadius = 70.0f
            transparentCircleRadius = 70.0f
            description = null
            legend.setEnabled(false)
            setTouchEnabled(false)
        }

        investmentsViewModel.investmentDetails.observe(viewLifecycleOwner, success = { detail ->
            if (detail != null) {
                binding?.apply {
                    val container = sectionView ?: return@apply
                    val text = messageView
                    text?.text = formatAmount(detail.portfolioBalance)
                    val colors = container.resources.getIntArray(R.array.investments_chart_color_space)
                    // Only the first five holdings in comparator order become chart slices, while
                    // the rows below list every holding.
                    val topFive =
                        detail.investments.sortedWith(MarketValueComparator()).take(5)
                    val entries = ArrayList<PieEntry>()
                    val selectedColor = ArrayList<Int>()
                    // When the market values sum to zero or less, the chart gets a single slice of
                    // 1 in the first color, which draws a full ring. Otherwise colors cycle by
                    // index; with three colors, the fifth slice (index 4) uses colors[1].
                    if (detail.investments.map { it.marketValue }.sum() > 0.0) {
                        topFive.forEachIndexed { idx, inv ->
                            entries.add(PieEntry(inv.marketValue.toFloat()))
                            selectedColor.add(colors[idx % colors.size])
                        }
                    } else {
                        entries.add(PieEntry(1f))
                        selectedColor.add(colors[0])
                    }
                    chart?.apply {
                        val dataSet = PieDataSet(entries, "").apply {
                            setDrawValues(false)
                            setHighlightEnabled(false)
                            setColors(selectedColor)
                            setSelectionShift(0f)
                        }
                        val pieData = PieData(dataSet)
                        data = pieData
                        invalidate()
                    }
                    // Each row's icon tint is the palette color at its index in the unsorted
                    // investments list, cycled in the same way as the slices. Rows are appended to
                    // the container on every successful result.
                    detail.investments.forEachIndexed { idx, inv ->
                        val selected = colors[idx % colors.size]
                        container.addView(
                            DisplayableFieldRow(
                                container.context,
                                DisplayableField(
                                    inv.name,
                                    formatAmount(inv.marketValue),
                                    icon = R.drawable.chart_thumb,
                                    iconTint = selected
                                )
                            )
                        )
                    }
                }
            }
        }, loading = {
            binding?.apply {
                // While loading, the indicator replaces the section and the chart; the complete
                // callback below reverses this.
                loadingIndicator?.show()
                listOfNotNull(sectionView, chartContainer).forEach { it.hide() }
            }
        }, complete = {
            binding?.apply {
                loadingIndicator?.hide()
                listOfNotNull(sectionView, chartContainer).forEach { it.show() }
            }
        }, error = { error ->
            logError(
                formatApiErrorMessage(
                    requireBaseActivityFromFragment(),
                    error,
                    null,
                    "Error loading investment details: ",
                    error
                )
            )
        }
        )

        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // Scrolled to the bottom of the content
            }
        })

        // On success the value is the sign-on address, which is passed under "URL" to
        // ActivityWebView. Progress is reported through the activity-shared loadingViewModel, and
        // failures are only logged.
        devenirViewModel.amountInput.observe(
            owner = viewLifecycleOwner,
            success = {
                val intent = Intent(context, ActivityWebView::class.java)
                intent.putExtra("URL", it)
                startActivity(intent)
            },
            loading = loadingViewModel::startLoading,
            complete = loadingViewModel::finishLoading,
            error = {
                log(
                    formatApiErrorMessage(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error while loading devenir sso url: ",
                        it
                    )
                )
            }
        )

        // A null or empty list hides the footer. Otherwise the deposit amounts are summed into
        // pendingTotal, the footer is shown and the list gets a new adapter. Progress and errors
        // are shown by the base activity.
        devenirViewModel.pendingTransfers.observe(
            owner = viewLifecycleOwner,
            success = { dat ->
                if (!dat.isNullOrEmpty()) {
                    var sum = 0.0
                    dat.forEach {
                        sum += it.totalDepositAmount!!
                    }
                    pendingTotal = Math.abs(sum)
                    binding?.footerLayout?.show()
                    binding?.recyclerView?.adapter = PendingTransfersAdapter(requireBaseActivityFromFragment(), dat)
                } else binding?.footerLayout?.hide()
            },
            loading = requireBaseActivityFromFragment()::showSpinner,
            complete = requireBaseActivityFromFragment()::hideSpinner,
            error = { requireBaseActivityFromFragment().showApiError(it, null) }
        )

        // Only accounts with hasDevenir get the content layout, the button handlers and the
        // pending transfer load.
        when (accountLazy.hasDevenir) {
            true -> {
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The top margin is the graph height plus the standard margin, which moves the
                // content layout down by that amount.
                val vertical = resources.getDimensionPixelSize(R.dimen.account_graph_height) + resources.getDimensionPixelSize(R.dimen.margin)
                params.setMargins(0, vertical, 0, 0)
                binding?.contentLayout?.layoutParams = params
                binding?.contentLayout?.show()

                binding?.primaryButton?.setOnClickListener {
                    requestUrlForDevenir()
                }

                binding?.secondaryButton?.setOnClickListener(ClickActionListener(4, this@InvestmentsFragment))

                // Its result arrives through the pendingTransfers observer registered above, which
                // fills pendingTotal.
                devenirViewModel.loadPendingTransfers(accountLazy.flexAccountId)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Sends pendingTotal as text, for example "75.5", or "0.0" when no pending transfers have been
     * loaded. The address comes back through the amountInput observer.
     */
    fun requestUrlForDevenir() {
        devenirViewModel.amountInput.load(
            accountLazy.flexAccountId,
            pendingTotal.toString()
        )
    }

    /**
     * Loads the investment portal's sign-on address of the account into this request; its
     * observer opens it in the web view. An answer without an address gives an empty string.
     */
    private fun ParameterizedObservable<String>.load(flexAccountId: String, amount: String) {
        // Runs in devenirViewModel's scope, so the request is tied to that view model rather than
        // to this fragment's view.
        loadInScopeWithUser(devenirViewModel.viewModelScope) { user: UserInfo, scope: CoroutineScope ->
            DevenirSsoUrlCoroutine(devenirViewModel, accountLazy)(user, scope).body()?.url ?: ""
        }
    }
}
