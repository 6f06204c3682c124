/*
 * Shows one account as a pager of action pages (details, contributions, transactions and others)
 * under a header with a title, a status label and a toggle for a blurred menu overlay. The page
 * list is built once from the navigation arguments' account and the shared profile, and the pager
 * shows every page except connected cash and the investments web portal. setupPager installs a
 * fresh adapter, selects a page and re-attaches pageChangeCallback. That callback logs analytics
 * and sets the menu title, or leaves the screen when the trailing BACK page is chosen. Page
 * changes come from this fragment's public methods and from the shared LoadingViewModel's
 * selectedAction.
 */
package com.zenrador.fismobile.fragment.account

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

import com.tds.fismobile.R

import app.account.AccountDetailsPagerAdapter
import accountmenu.AccountMenuFragmentArgs
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsScreen
import app.analytics.BaseEvent
import app.account.display.isDeadlineChartShown
import app.core.UiHelpers
import app.databinding.AccountPagerBinding
import app.forms.hide
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import app.forms.navigateWithOptions
import app.forms.show
import app.forms.statusLabel
import app.forms.tryPopToDestination
import app.profile.coroutines.ProfileViewModel
import app.viewmodel.account.LoadingViewModel

class AccountMenuFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through a null
     * check.
     */
    @JvmField
    var binding: AccountPagerBinding? = null

    private val loadingViewModel: LoadingViewModel by sharedViewModel()
    private val menuArgs: AccountMenuFragmentArgs by navArgs()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Built once per fragment, on first access, from args and profileUser, so later profile
     * changes don't alter it; LazyThreadSafetyMode.NONE means first access must come from a single
     * thread. Example: a non-HSA, non-VEBA account with no autopay, auto-reimbursement, high-yield
     * or advance flags, whose user doesn't meet the card condition, gets DETAILS, TRANSACTIONS,
     * BACK.
     */
    private val allPages by lazy(LazyThreadSafetyMode.NONE) {
        val account = args.account
        val profileUser = profileViewModel.profileUser
        val pages: MutableList<AccountAction> = ArrayList()
        pages.add(AccountAction.DETAILS)
        if (account.isHSA) {
            pages.add(AccountAction.CONTRIBUTIONS)
            if (account.isInvestmentAvailable) {
                when (account.investmentSolutionState) {
                    InvestSolutionState.DEVENIR -> pages.add(AccountAction.INVESTMENTS)
                    InvestSolutionState.DRIVE -> pages.add(AccountAction.INVESTMENTS_WEB_PORTAL)
                    else -> Unit // do nothing
                }
            }
        }
        pages.add(AccountAction.TRANSACTIONS)
        // Connected cash is offered only when CARD is one of the user's methods but not the one
        // currently chosen.
        if (profileUser.reimbursementMethodList.contains(ReimbursementMethod.CARD) && profileUser.reimbursementMethod != ReimbursementMethod.CARD) {
            pages.add(AccountAction.CONNECTED_CASH)
        }
        if (account.isAutoPayEnabled || account.isAutoReimbursementEnabled) {
            pages.add(AccountAction.PREFERENCES)
        }
        if (account.fenlaRioEligibility || account.fenlaRioOptIn) {
            pages.add(AccountAction.HIGH_YIELD)
        }
        if (account.isHSAAdvanceEligible) {
            pages.add(AccountAction.HSA_ADVANCE)
        }
        // Beneficiaries need an HSA or VEBA account with both plan dates present.
        if ((account.isHSA || account.isVEBA) && account.planStartDate != null && account.planEndDate != null) {
            pages.add(AccountAction.VIEW_BENEFICIARIES)
        }
        if (account.isHSA) {
            pages.add(AccountAction.TAX_FORM)
        }
        if (account.isHSA) {
            pages.add(AccountAction.HSA_STATEMENTS)
        }
        // BACK is always last, so in pages it is also the final index.
        pages.add(AccountAction.BACK)
        pages
    }

    // Pages shown in the menu pager: all pages except connected cash and the investments web portal
    private val visiblePages by lazy(LazyThreadSafetyMode.NONE) {
        // Works on a copy so allPages, which menuActions still reads, keeps the hidden entries.
        allPages.toMutableList().apply {
            remove(AccountAction.CONNECTED_CASH)
            remove(AccountAction.INVESTMENTS_WEB_PORTAL)
        }.toList()
    }

    private val pages: List<AccountAction>
        get() = visiblePages
    val args: AccountMenuFragmentArgs
        get() = menuArgs

    /**
     * Swiping is disabled, so this fires only for programmatic selection, such as setCurrentItem
     * in setupPager or the selectedAction observer.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Example: with pages DETAILS, TRANSACTIONS, BACK, backIndex is 2, and selecting
            // position 2 navigates instead of showing a page.
            val backIndex = pages.indexOf(AccountAction.BACK)
            if (position == backIndex) {
                val accountsFragmentId = R.id.accounts_fragment
                // When tryPopToDestination succeeds, popBackStackTo is called for the accounts
                // fragment; otherwise the accounts graph is opened with the back stack popped up
                // to home, keeping home itself (inclusive false).
                if (this@AccountMenuFragment.tryPopToDestination(accountsFragmentId)) {
                    popBackStackTo(accountsFragmentId, this@AccountMenuFragment, false)
                } else {
                    val accountsGraphId = R.id.accounts_graph
                    this@AccountMenuFragment.navigateWithOptions(accountsGraphId, null) {
                        it.setPopUpTo(R.id.home_fragment, false)
                    }
                }
            } else {
                val pageData = pages[position]

                // Pages without a mapping here, such as TRANSACTIONS, log no screen view.
                val screen = when (pageData) {
                    AccountAction.DETAILS -> AnalyticsScreen.ACCOUNT_DETAILS
                    AccountAction.TAX_FORM -> AnalyticsScreen.ACCOUNT_TAX_FORM
                    AccountAction.HSA_STATEMENTS -> AnalyticsScreen.ACCOUNT_HSA_STATEMENTS
                    AccountAction.CONTRIBUTIONS -> AnalyticsScreen.ACCOUNT_CONTRIBUTIONS
                    AccountAction.INVESTMENTS, AccountAction.INVESTMENTS_WEB_PORTAL -> AnalyticsScreen.ACCOUNT_INVESTMENTS
                    AccountAction.PREFERENCES,
                    AccountAction.HSA_ADVANCE -> AnalyticsScreen.ACCOUNT_HSA_ADVANCE
                    else -> null
                }

                screen?.let {
                    this@AccountMenuFragment.requireBaseActivityFromFragment().analytics
                        .logEvent(AnalyticsEvents.SCREEN_VIEW, BaseEvent(null, it))
                }

                // The title comes from the page's resource, not from the title string passed to
                // setupPager.
                binding?.accountMenuTitle?.text = getString(pageData.resId)
            }
        }
    }

    /** Every action of the account, as listed in the side menu; some of them open outside the pager. */
    val menuActions = lazy(LazyThreadSafetyMode.NONE) { ArrayList(allPages) }

    /** The actions shown as pages of the menu pager, in pager order. */
    fun pageActions(): List<AccountAction> = pages

    fun hideMenu() = setExpandedMenu(false)

    fun setMenuExpanded(expanded: Boolean) = setExpandedMenu(expanded)

    /** Rebuilds the pager on the page of the given action, with title as its selected title. */
    fun openAction(action: AccountAction, title: String) = setupPager(action, title)

    /** Shows the header of the action page the pager now shows. */
    fun showActionPage() = showHeaderViews()

    private fun hideHeaderViews() {
        binding?.accountTitle?.hide()
        binding?.accountStatus?.hide()
        binding?.accountMenuToggle?.hide()
    }

    private fun showHeaderViews() {
        binding?.accountTitle?.show()
        binding?.accountStatus?.show()
        binding?.accountMenuToggle?.show()
    }

    /** Expands or collapses the menu of account pages. */
    fun showExpandedMenu(shouldExpand: Boolean) = setExpandedMenu(shouldExpand)

    /**
     * The blur is computed once on each expand from the pager's current size and content, so the
     * overlay reflects the page shown at that moment; collapsing only hides the container and
     * leaves the old background.
     */
    private fun setExpandedMenu(shouldExpand: Boolean) {
        binding?.let { binding ->

            with(binding.expandedMenuContanier) {
                if (shouldExpand == true) {
                    val bounds =
                        with(binding.accountMenuPager) {
                            Rect(0, 0, width, height)
                        }

                    background =
                        BitmapDrawable(this@AccountMenuFragment.resources, UiHelpers.blurViewToBitmap(requireContext(), bounds, binding.accountMenuPager))
                }
                visibility = when {
                    shouldExpand == true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountPagerBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * Unregister before nulling binding so the pager no longer calls back into this fragment's
     * views.
     */
    override fun onDestroyView() {
        binding?.accountMenuPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // indexOf gives -1 when args.action is one of the hidden actions.
        val startingPage = pages.indexOf(args.action)

        setupPager(args.action, args.action.name)
        binding?.let { binding ->
            with(binding.accountMenuPager) {
                // Replaces the adapter that setupPager just set, with the same account, pages and
                // title.
                adapter = AccountDetailsPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    args.account,
                    pages,
                    args.action.name
                )

                // Swipes are off so users move only through the menu, never onto BACK by accident.
                isUserInputEnabled = false
                // Keeps up to ten neighbouring pages on each side alive instead of recreating
                // them.
                offscreenPageLimit = 10
                setCurrentItem(startingPage, false)
                // Unregistering first keeps the callback from being added twice across repeated
                // setups.
                unregisterOnPageChangeCallback(pageChangeCallback)
                registerOnPageChangeCallback(pageChangeCallback)
            }

            // getOrNull leaves the title unchanged if currentItem falls outside pages.
            pages.getOrNull(binding.accountMenuPager.currentItem)?.let { pageData ->
                binding.accountMenuTitle.text = getString(pageData.resId)
            }
        }

        binding?.accountTitle?.text = args.account.displayHeader

        // Remove deadline status label when not applicable to account
        if (!args.account.isDeadlineChartShown() && args.account.isHSA) {
            // Only HSA accounts without a deadline chart show a status label.
            binding?.accountStatus?.text = statusLabel(
                ProductPartnerAcctStatus.fromCode(
                    args.account.productPartnerAcctStatus))
        } else {
            binding?.accountStatus?.hide()
        }

        // Hide header views while the beneficiary page is shown
        binding?.accountMenuTitle?.text.let {
            if (it == context?.getString(
                    R.string.accounts_view_beneficiary
                )) {
                hideHeaderViews()
            } else {
                showHeaderViews()
            }
        }
        profileViewModel.loadEmployee()
        binding?.let { pagerBinding ->
            pagerBinding.accountMenuToggle.setOnClickListener {
                // Any visibility other than GONE, including INVISIBLE, counts as expanded and
                // collapses the menu.
                when (pagerBinding.expandedMenuContanier.visibility) {
                    View.GONE -> setExpandedMenu(true)
                    else -> setExpandedMenu(false)
                }
            }
        }

        // selectedAction is shared with other screens through the shared view model; observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        loadingViewModel.selectedAction.observe(viewLifecycleOwner) { fieldName ->
            binding?.accountMenuPager?.let {
                // -1 when the action is hidden from the pager, such as CONNECTED_CASH.
                val fieldIndex = pages.indexOf(fieldName)
                setupPager(fieldName, fieldName.name)
                it.setCurrentItem(fieldIndex, false)
            }
        }
    }

    /**
     * Each call builds a new adapter, so pages are rebuilt, and selectedTitle goes to the adapter,
     * not to accountMenuTitle.
     */
    private fun setupPager(selected: AccountAction, selectedTitle: String) {
        binding?.let { binding ->
            with(binding.accountMenuPager) {
                adapter = AccountDetailsPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    args.account,
                    pages,
                    selectedTitle
                )

                isUserInputEnabled = false
                offscreenPageLimit = 10
                // Example: selecting TRANSACTIONS in DETAILS, TRANSACTIONS, BACK jumps to index 1
                // without animation, then the title below is read from TRANSACTIONS' resource.
                setCurrentItem(pages.indexOf(selected), false)
                unregisterOnPageChangeCallback(pageChangeCallback)
                registerOnPageChangeCallback(pageChangeCallback)
            }

            pages.getOrNull(binding.accountMenuPager.currentItem)?.let { pageData ->
                binding.accountMenuTitle.text = getString(pageData.resId)
            }
        }
    }

}
