/*
 * Builds the home screen: a time-of-day greeting, a pager of the user's accounts, a notifications
 * list, a balance alert banner and a floating partner-button menu. onCreate may apply a locale
 * from the landing flag. onViewCreated then wires click listeners, registers observers on the
 * fragment and activity view models, and starts the notification, balance alert and reimbursement
 * loads. The accounts observer sorts accounts into the pager and picks the floating-button mode
 * from cachedUserInfo, which the selected-user observer fills. The menu state lives in companion
 * fields shared by every instance, and view access goes through the nullable binding.
 */
package com.zenrador.fismobile.fragment.home

import app.viewmodel.account.FilteredAccountsViewModel
import adapters.AccountPagerAdapter
import adapters.NotificationAdapter
import app.analytics.AnalyticsEvents
import app.analytics.TimedEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.viewmodel.UserAwareLoadableRequest
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.view.WrapContentHeightViewPager
import app.util.LanguageChoice
import com.tds.fismobile.R
import common.AppConfig
import app.forms.handleCommand as handleNavCommand
import app.forms.hide
import app.forms.AccountsHolder.defaultLanguageFromLanding as languageSettings
import app.forms.navigateIfNotCurrent
import app.forms.AccountsHolder.rateUsHistory as ratingSettings
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import app.forms.setHtmlText
import app.forms.setVisibleOrGone
import app.forms.show
import app.forms.AccountsHolder.usersSettings as userSettings
import app.databinding.NineViewBinding
import app.account.AccountsTouchListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import app.home.listeners.DescendingDoubleComparator
import app.home.listeners.DescendingFlexKeyComparator
import app.home.listeners.HomeClickListener
import app.home.listeners.HomeNavClickListener
import app.home.listeners.HomeObserver
import app.startup.Logger
import app.notificationcenter.NotificationCenterViewModel
import app.notifications.CommunicationDetailsArgs
import app.notifications.CommunicationItemListener
import app.onboarding.OnboardingViewModel
import app.norvelio.NorveLioViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.profile.coroutines.ProfileViewModel
import app.viewmodel.EmployeeViewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements CommunicationItemListener so that the NotificationAdapter built in onViewCreated,
 * which receives this fragment, can report a tapped message through onMessageSelected.
 */
class HomeFragment : Fragment(), CommunicationItemListener {

    @JvmField
    var binding: NineViewBinding? = null

    /**
     * Scoped to this fragment and created with the CURRENT filter. It supplies the accounts, the
     * selected user, the partner flags and both store requests observed in onViewCreated.
     */
    val homeStateViewModel: FilteredAccountsViewModel by viewModel {
        parametersOf(AccountsFilterType.CURRENT)
    }

    /**
     * Read from the binding on every access rather than cached, so it becomes null as soon as the
     * view is destroyed.
     */
    val pager: WrapContentHeightViewPager?
        get() = binding?.headerView?.viewPager

    /**
     * Holds the alert currently shown in the banner, or null when there is nothing to show or
     * loading failed; only the balance alert observer writes it.
     */
    val balanceAlertLiveData by lazy { MutableLiveData<BalanceAlert>() }

    /**
     * Taken from the activity's scope on first access, so the first use must happen while the
     * fragment is attached. It feeds the notifications list, opportunities, navigation commands
     * and message read state.
     */
    val accountsViewModel: NotificationCenterViewModel by lazy {
        requireActivity().getViewModel<NotificationCenterViewModel>()
    }

    /**
     * Rebuilds the greeting whenever userViewModel.observableState reports a change, so a language
     * switch re-reads the translated strings. It is added in onViewCreated and removed in
     * onDestroy. The null binding check makes a late call after the view is gone do nothing.
     */
    val languageChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, property: Int) {
            with(binding?.detailView) {
                this?.titleText?.text = buildGreeting()
            }
        }
    }

    /**
     * Filled once in onCreate from the shared user info and used only by the landing-language
     * check that follows.
     */
    var languagePreference: String? = null

    /**
     * Shared with the activity and its other fragments. It supplies the user info read in
     * onCreate, the first name used in the greeting and the observable state behind the language
     * callback.
     */
    val userViewModel: EmployeeViewModel by sharedViewModel()

    val homeViewModel: ProfileViewModel by sharedViewModel()

    val onboardingViewModel: OnboardingViewModel by sharedViewModel()

    /**
     * Shared with the activity; its balanceAlert request drives the alert banner and is started by
     * the loadBalanceAlert extension.
     */
    val balanceAlertViewModel: NorveLioViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the shared user info is null or is not a UserInfo, so user info must
        // already be loaded before this fragment is created.
        languagePreference = (userViewModel.userInfo.value as UserInfo).languagePreference

        // Apply the user's language when the landing screen asked for it
        val languagePreferences = languageSettings
        // This flag is read twice, here and in the else-if below. Both reads happen before the
        // reset further down, so they see the same value.
        val isDefaultLanguage =
            languagePreferences.getBoolean("DEFAULT_LANGUAGE_FROM_LANDING", false)
        // The user's language is applied only when the landing flag is set and the language is
        // non-empty and one of the supported ones (by language: the picker saves "es" for "es-US").
        // Otherwise, while the flag is set, English is applied.
        if (isDefaultLanguage &&
            languagePreference?.isNotEmpty() == true &&
            (userViewModel.userInfo.value as UserInfo).supportedLanguagePreference.any {
                // Only the language part of each tag is compared. For example, "es-US" and "es"
                // both give "es" and therefore match, while "en" against "es" does not.
                Locale.forLanguageTag(it).language == Locale.forLanguageTag(languagePreference).language
            }
        ) {
            requireBaseActivityFromFragment().applyLocale(
                context,
                languagePreference,
                true
            )
        } else if (languagePreferences.getBoolean("DEFAULT_LANGUAGE_FROM_LANDING", false)) {
            // Fall back to English when the user's language is not usable
            requireBaseActivityFromFragment().applyLocale(
                context,
                context?.getString(R.string.language_code_en),
                true
            )
        }

        // Reset the landing language flag after use
        languagePreferences.edit {
            // The flag is cleared on every creation, whichever branch ran. A later onCreate, such
            // as after a configuration change, therefore skips both locale branches.
            putBoolean("DEFAULT_LANGUAGE_FROM_LANDING", false)
            apply()
        }
    }

    /**
     * The binding is stored before the root is returned, so onViewCreated and everything it
     * registers can rely on a non-null binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NineViewBinding.inflate(inflater).also { binding = it }.root

    /**
     * Makes the floating-button container non-focusable; enableFocus reverses this whenever a
     * button is shown again.
     */
    fun disableFocus() {
        binding?.fabContainer?.isFocusable = false
        binding?.fabContainer?.isFocusableInTouchMode = false
    }

    /**
     * Sets fixed images on the footer's trailing and leading icons. It runs after each toggle of
     * the two-button menu, so both icons stay the same whether the menu is expanded or collapsed.
     */
    fun updateFabIcons() {
        val menuIconDrawableRes = 2131231007
        binding?.let {
            it.footerView?.trailingIcon?.setImageResource(menuIconDrawableRes)
        }
        binding?.footerView?.leadingIcon?.setImageResource(2131230996)
    }

    /**
     * Toggles the floating buttons, following the companion flags. If fabMenuOpen is set, both
     * buttons open and close together and fabExpanded tracks which state they are in. Otherwise
     * there is a single button, and fabSecondaryMode picks between the trailing and leading
     * container. A visible button is hidden; a hidden one is shown again only while fabHidden is
     * set.
     */
    @SuppressLint("SuspiciousIndentation")
    fun animateFabMenu() {
        if (fabMenuOpen) {
            if (fabExpanded) {
                // The close animation and hiding run only if both containers are currently
                // visible, but fabExpanded is cleared either way.
                if (
                    binding?.footerView?.leadingContainer?.isVisible == true &&
                    binding?.footerView?.trailingContainer?.isVisible == true
                ) {
                    if (fabMenuOpen) {
                        val animation = AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.boobles_icon_fab_close
                        )
                        binding?.footerView?.trailingContainer?.startAnimation(animation)
                        binding?.footerView?.leadingContainer?.startAnimation(animation)
                        // Visibility becomes INVISIBLE rather than GONE, and the later open branch
                        // depends on that: it shows the containers again without rebuilding them.
                        binding?.footerView?.leadingContainer?.visibility = View.INVISIBLE
                        binding?.footerView?.trailingContainer?.visibility = View.INVISIBLE
                    } else if (fabSecondaryMode) {
                        binding?.footerView?.trailingContainer?.visibility = View.INVISIBLE
                    } else {
                        binding?.footerView?.leadingContainer?.visibility = View.INVISIBLE
                    }
                    disableFocus()
                }
                fabExpanded = false
            } else {
                // Expanding plays the open animation on both containers, then gives them fresh
                // layout params. The leading container is pinned to the bottom and the trailing
                // one to the end, so the two do not overlap.
                val animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.boobles_icon_fab_open)
                binding?.footerView?.trailingContainer?.startAnimation(animation)
                binding?.footerView?.leadingContainer?.startAnimation(animation)
                binding?.footerView?.leadingContainer?.show()
                binding?.footerView?.trailingContainer?.show()
                var params = FrameLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                binding?.footerView?.leadingContainer?.layoutParams = params
                params = FrameLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                )
                params.gravity = Gravity.END
                binding?.footerView?.trailingContainer?.layoutParams = params
                fabExpanded = true
            }
            // Stays set, so the next call takes the two-button path again. For example, starting
            // collapsed, the first call expands and the second call collapses.
            fabMenuOpen = true
            updateFabIcons()
        } else {
            if (fabSecondaryMode) {
                // In secondary mode only the trailing container is toggled. If it is visible it is
                // hidden, and the call falls through to disableFocus at the end.
                val visibility = binding?.footerView?.trailingContainer?.visibility
                if (visibility == View.VISIBLE) {
                    binding?.footerView?.trailingContainer?.visibility = View.INVISIBLE
                } else {
                    // Stops without changes when the container is GONE, when the binding is gone
                    // (visibility is null), or when fabHidden is not set. The button is brought
                    // back only from INVISIBLE with fabHidden true.
                    if (visibility != View.INVISIBLE || !fabHidden) {
                        return
                    }
                    binding?.fabContainer?.show()
                    binding?.footerView?.leadingContainer?.visibility = View.INVISIBLE
                    binding?.footerView?.trailingContainer?.show()
                    val params = FrameLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    )
                    // Places the reshown button at the top-left with 50-pixel top and left
                    // margins; LayoutParams margins are in pixels, not dp.
                    params.gravity = Gravity.TOP
                    params.topMargin = 50
                    params.leftMargin = 50
                    binding?.footerView?.trailingContainer?.layoutParams = params
                    enableFocus()
                    return
                }
            } else {
                // In primary mode the leading container is toggled the same way, and the trailing
                // one is kept INVISIBLE so only one button shows.
                val visibility = binding?.footerView?.leadingContainer?.visibility
                if (visibility == View.VISIBLE) {
                    binding?.footerView?.leadingContainer?.visibility = View.INVISIBLE
                } else {
                    if (visibility != View.INVISIBLE || !fabHidden) {
                        return
                    }
                    binding?.fabContainer?.show()
                    binding?.footerView?.leadingContainer?.show()
                    val params = FrameLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    )
                    params.gravity = Gravity.TOP
                    params.topMargin = 50
                    params.leftMargin = 50
                    binding?.footerView?.leadingContainer?.layoutParams = params
                    binding?.footerView?.trailingContainer?.visibility = View.INVISIBLE
                    enableFocus()
                    return
                }
            }
            // Reached only after a visible single button was hidden; both reopening paths return
            // before this point with focus enabled.
            disableFocus()
        }
    }

    fun enableFocus() {
        binding?.fabContainer?.isFocusable = true
        binding?.fabContainer?.isFocusableInTouchMode = true
    }

    /**
     * Removes the language callback registered in onViewCreated. This happens when the fragment is
     * destroyed, not when its view is, and the callback's null binding check covers the gap
     * between the two.
     */
    override fun onDestroy() {
        super.onDestroy()
        userViewModel.observableState.removeOnPropertyChangedCallback(languageChangedCallback)
    }

    /**
     * The binding is cleared before the superclass runs, so nothing touches the destroyed views
     * after this point.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        updatePagerArrows()
    }

    /**
     * Returns null when there is no pager. Otherwise it shows the first arrow if there is a page
     * before the current one, and the second arrow if there is one after. With 3 pages at position
     * 0, only the second arrow shows; at position 2, only the first. With 0 pages, both are gone.
     */
    fun updatePagerArrows(): Unit? = pager?.let { pager ->
        val adapter = pager.adapter
        val count = adapter?.count ?: 0
        val position = pager.currentItem
        binding?.headerView?.imageFirst?.setVisibleOrGone(position > 0)
        binding?.headerView?.imageSecond?.setVisibleOrGone(position < count - 1)
    }

    /**
     * Asks for a rating only if the user has not completed it and the stored login count is a
     * multiple of 10. A count of 20 shows the dialog and 15 does not. A missing count defaults to
     * 1, which never qualifies.
     */
    fun showRateUsIfNeeded() {
        if (!ratingSettings.getBoolean("RATE_US_COMPLETED", false) &&
            ratingSettings.getInt("LOGIN_COUNT", 1) % 10 == 0
        ) {
            requireMainActivityFromFragment().showRateUsDialog(
                getString(R.string.rate_us_text_home, getString(R.string.app_name)),
                arrayOf(
                    getString(R.string.later),
                    getString(R.string.No),
                    getString(R.string.Yes)
                )
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        mViewGroup: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(mViewGroup, savedInstanceState)
        // Remaining onboarding steps are loaded only if onboarding is not finished. The
        // stepsLiveData observer below then decides between launching onboarding and the rate-us
        // prompt.
        if (!onboardingViewModel.finished) {
            onboardingViewModel.loadRemainingSteps()
        }

        binding?.detailView?.run {
            titleText?.text = buildGreeting()
        }
        binding?.detailView?.iconLeft?.setOnClickListener(HomeClickListener(this, 0))
        binding?.detailView?.iconMiddle?.setOnClickListener(HomeClickListener(this, 3))
        binding?.detailView?.alertsCount?.setOnClickListener(HomeNavClickListener(this, 1))
        binding?.detailView?.iconRight?.setOnClickListener(HomeClickListener(this, 4))
        // The adapter uses childFragmentManager, so the account pages are nested in this fragment.
        // Passing false to setupWithViewPager turns off the TabLayout's automatic refresh when the
        // adapter's data changes.
        pager?.adapter = AccountPagerAdapter(childFragmentManager)
        binding?.headerView?.tabLayout?.setupWithViewPager(
            pager,
            false
        )
        // Fires on every page selection, including programmatic ones. It logs ACCOUNTS_OPENED and
        // keeps the arrows in step with the new position.
        pager?.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    requireBaseActivityFromFragment().analyticsTracker
                        .logEvent(AnalyticsEvents.ACCOUNTS_OPENED)
                    updatePagerArrows()
                }
            }
        )
        binding?.headerView?.imageFirst?.setOnClickListener(HomeNavClickListener(this, 2))
        binding?.headerView?.imageSecond?.setOnClickListener(HomeClickListener(this, 5))
        // Shows "0" until the notification observers supply real data.
        binding?.filterView?.emptyTitle?.text = "0"
        binding?.filterView?.secondLabel?.text =
            resources.getString(R.string.notifications_part_two)
        binding?.filterView?.itemsList?.adapter =
            NotificationAdapter(requireContext(), accountsViewModel, this)
        // notificationData gets two HomeObserver instances here and below, built with 1 and 0, and
        // both receive every update.
        accountsViewModel.notificationData
            .observe(viewLifecycleOwner, HomeObserver(this, 1))
        // The divider is added only if the drawable resolves; otherwise the list has no divider.
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.general_dialog_divider
        )
            ?.run {
                binding?.filterView?.itemsList?.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        setDrawable(
                            this@run
                        )
                    }
                )
            }
        binding?.filterView?.listContainer?.setOnClickListener(HomeClickListener(this, 6))
        binding?.headerView?.viewAllText?.setOnClickListener(HomeNavClickListener(this, 3))
        binding?.frameContainer?.summaryView?.setOnClickListener(HomeClickListener(this, 7))
        homeViewModel.getReimbursementMethods()

        // On Accounts update
        homeStateViewModel.accounts.observe(
            viewLifecycleOwner,
            { result: List<Account>? ->
                val accounts = result ?: emptyList()
                if (accounts.isNotEmpty()) {
                    // Keeps every account page alive off screen: with 4 accounts the limit is 3.
                    // With an empty list this and the "view all" text are skipped.
                    pager?.offscreenPageLimit = accounts.size - 1
                    binding?.headerView?.viewAllText?.show()
                }

                pager?.adapter?.let {
                    if (it is AccountPagerAdapter) {
                        // An account with both flags is in both lists. It is removed once from the
                        // remaining accounts but appended twice at the end.
                        val hsaAccounts = accounts.filter {
                            it.isHSA
                        }
                        val fsaAccounts = accounts.filter {
                            it.isFSA
                        }
                        // The remaining accounts are grouped by balance. The TreeMap orders these
                        // groups by its comparator, each group is sorted with
                        // DescendingFlexKeyComparator and then flattened. For example, balances
                        // 50, 200, 50 give the groups {50: [a, c], 200: [b]} before ordering. FSA
                        // and then HSA accounts follow the sorted remainder.
                        val crpAccounts = (
                            accounts - hsaAccounts.toSet() - fsaAccounts.toSet()
                            )
                            .groupBy { it.balance }
                            .toMap()
                        val sortedCrpAccounts =
                            TreeMap<Double?, List<Account>>(
                                DescendingDoubleComparator()
                            ).apply {
                                putAll(crpAccounts)
                            }.flatMap {
                                it.value.sortedWith(DescendingFlexKeyComparator())
                            }
                        it.accounts = (
                            sortedCrpAccounts + (fsaAccounts + hsaAccounts)
                            )
                        // Needed so the pager rebuilds its pages from the new list; assigning
                        // accounts alone does not trigger this.
                        it.notifyDataSetChanged()
                    }
                }
                updatePagerArrows()
                binding?.headerView?.accountsContainer?.show()
                // Partner ids "005" and "006" decide which floating buttons are offered
                cachedUserInfo?.let { userInfo ->
                    val ids = userInfo.innoPartnerIds
                    // The labelled run lets return@partners jump to the hide below. Every outcome
                    // is set through the companion flags that animateFabMenu reads. Only the
                    // second id with secondary enabled gives secondaryMode. Only the first id with
                    // primary enabled gives primary mode. Both ids with both enabled give a
                    // collapsed two-button menu. A single id whose partner is disabled hides the
                    // buttons.
                    run partners@{
                        if (
                            ids.isNotEmpty() &&
                            (
                                homeStateViewModel.secondaryPartnerEnabled ||
                                    homeStateViewModel.primaryPartnerEnabled
                                )
                        ) {
                            val hasPartnerId1 = ids.contains("005")
                            val hasPartnerId2 = ids.contains("006")
                            if (hasPartnerId2 && !hasPartnerId1) {
                                if (
                                    homeStateViewModel.secondaryPartnerEnabled ||
                                    (
                                        homeStateViewModel.secondaryPartnerEnabled &&
                                            homeStateViewModel.primaryPartnerEnabled
                                        )
                                ) {
                                    fabSecondaryMode = true
                                    fabMenuOpen = false
                                } else if (
                                    homeStateViewModel.primaryPartnerEnabled &&
                                    !homeStateViewModel.secondaryPartnerEnabled
                                ) {
                                    return@partners
                                }
                            } else if (hasPartnerId1 && !hasPartnerId2) {
                                if (
                                    homeStateViewModel.primaryPartnerEnabled ||
                                    (
                                        homeStateViewModel.secondaryPartnerEnabled &&
                                            homeStateViewModel.primaryPartnerEnabled
                                        )
                                ) {
                                    fabSecondaryMode = false
                                    fabMenuOpen = false
                                } else if (
                                    homeStateViewModel.secondaryPartnerEnabled &&
                                    !homeStateViewModel.primaryPartnerEnabled
                                ) {
                                    return@partners
                                }
                            } else if (hasPartnerId1 && hasPartnerId2) {
                                if (
                                    homeStateViewModel.secondaryPartnerEnabled &&
                                    !homeStateViewModel.primaryPartnerEnabled
                                ) {
                                    fabSecondaryMode = true
                                    fabMenuOpen = false
                                } else if (
                                    homeStateViewModel.primaryPartnerEnabled &&
                                    !homeStateViewModel.secondaryPartnerEnabled
                                ) {
                                    fabSecondaryMode = false
                                    fabMenuOpen = false
                                } else if (
                                    homeStateViewModel.secondaryPartnerEnabled &&
                                    homeStateViewModel.primaryPartnerEnabled
                                ) {
                                    fabMenuOpen = true
                                    fabExpanded = false
                                }
                            }
                            if (hasPartnerId2 || hasPartnerId1) {
                                binding?.fabContainer?.show()
                                enableFocus()
                            }
                            // Returning from let skips the hide. So if the ids are non-empty but
                            // contain neither checked id, the button visibility stays as it was.
                            // If cachedUserInfo is still null, the buttons are also left
                            // untouched.
                            return@let
                        }
                    }
                    binding?.fabContainer?.hide()
                    disableFocus()
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                // The error is shown with a HomeRefreshAction built for this fragment, and the
                // message is logged.
                requireBaseActivityFromFragment().showApiError(it, HomeRefreshAction(this))
                Logger.logMessage(this, "Error while loading accounts: $it")
            }
        )

        homeStateViewModel.selectedUser.observe(
            viewLifecycleOwner,
            { info ->
                if (info != null) {
                    // Copies the selected user into a ShortUserInfo and stores it in the
                    // companion. The accounts observer reads it there, so the button mode uses the
                    // latest value stored before that observer runs.
                    val userInfo = ShortUserInfo(
                        info.employeeId,
                        info.employerId,
                        info.innoPartnerIds,
                        info.languagePreference,
                        info.supportedLanguagePreference,
                        info.allowChangeDefaultLanguage,
                        info.participantAccessRights,
                        info.tpaId,
                        info.userId,
                        info.smartAccountId,
                        info.investmentSolutionStates
                    )
                    cachedUserInfo = userInfo
                    // The right icon is shown only when LanguageChoice.isAvailable accepts the
                    // supported languages; otherwise it is GONE.
                    val visibility =
                        if (LanguageChoice.isAvailable(userInfo.supportedLanguagePreference)) View.VISIBLE else View.GONE
                    binding?.detailView?.iconRight?.visibility = visibility
                }
            },
            onError = {
                Logger.logMessage(this, "Error in login: $it")
            }
        )
        accountsViewModel.notificationData
            .observe(viewLifecycleOwner, HomeObserver(this, 0))

        // Only errors are handled here; each is shown to the user and logged.
        accountsViewModel.opportunities.observe(
            viewLifecycleOwner,
            onError = {
                requireBaseActivityFromFragment().showApiError(it, null)
                Logger.logMessage(this, "Error loading opportunities: $it")
            }
        )

        accountsViewModel.navigationCommand.observe(
            viewLifecycleOwner,
            { command ->
                if (command != null) {
                    // Non-null commands are passed to the imported handleCommand; null values are
                    // ignored.
                    handleNavCommand(command)
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner
        )

        onboardingViewModel.stepsLiveData.observe(
            viewLifecycleOwner,
            {
                // Pending steps go to ActivityOnboarding under the "steps" extra. The rate-us
                // prompt is considered only when there is nothing to onboard, or when loading the
                // steps failed.
                if (onboardingViewModel.pendingSteps.isNotEmpty()) {
                    val intent = Intent(requireBaseActivityFromFragment(), ActivityOnboarding::class.java)
                    startActivity(
                        intent.putExtras(bundleOf("steps" to onboardingViewModel.pendingSteps))
                    )
                } else {
                    showRateUsIfNeeded()
                }
            },
            onError = {
                Logger.logMessage(this, "Error during loading onboarding remaining steps: $it")
                showRateUsIfNeeded()
            }
        )

        balanceAlertViewModel.balanceAlert.observe(
            viewLifecycleOwner,
            { alert ->
                if (alert == null || (!alert.hasBalanceDue() && !alert.hasTransactionProcessing())) {
                    balanceAlertLiveData.value = null
                } else {
                    binding?.frameContainer?.alertContainer?.show()
                    // The server message is used unless it is empty. In that case the formatted
                    // balance_due_message is used with balanceDue as text, so 25.5 becomes "25.5".
                    val ineligibleChargeBalanceMessage = alert.ineligibleChargeBalanceMessage
                    binding?.frameContainer?.alertMessage?.setHtmlText(
                        ineligibleChargeBalanceMessage.ifEmpty {
                            getString(
                                R.string.balance_due_message,
                                alert.balanceDue.toString()
                            )
                        }
                    )
                    // Makes links in the HTML message clickable; without it the links would render
                    // but not respond to taps.
                    binding?.frameContainer?.alertMessage?.movementMethod =
                        LinkMovementMethod.getInstance()
                    balanceAlertLiveData.value = alert
                    // Picks the button label from the two alert flags: due only means pay,
                    // processing only means view status, and both means the combined label. One of
                    // the three always applies here, because the empty case was handled above.
                    if (alert.hasBalanceDue() && !alert.hasTransactionProcessing()) {
                        binding?.frameContainer?.summaryView?.text =
                            resources.getString(R.string.online_repayment_pay)
                    } else if (!alert.hasBalanceDue() && alert.hasTransactionProcessing()) {
                        binding?.frameContainer?.summaryView?.text =
                            resources.getString(R.string.online_repayment_view_status)
                    } else if (alert.hasBalanceDue() && alert.hasTransactionProcessing()) {
                        binding?.frameContainer?.summaryView?.text =
                            resources.getString(R.string.online_repayment_pay_view_status)
                    }
                }
            },
            onError = {
                balanceAlertLiveData.value = null
                Logger.logMessage(this, "Error during loading balance alert: $it")
            }
        )
        // Registered after the first greeting was built, so later changes to the observable state
        // rebuild it.
        userViewModel.observableState.addOnPropertyChangedCallback(languageChangedCallback)
        // The loads start only after their observers are attached, so their results reach this
        // view.
        accountsViewModel.loadNotifications()
        balanceAlertViewModel.loadBalanceAlert()

        binding?.footerView?.menuButton?.setOnClickListener(HomeClickListener(this, 1))
        binding?.footerView?.leadingIcon?.setOnClickListener(HomeNavClickListener(this, 0))
        binding?.footerView?.trailingIcon?.setOnClickListener(HomeClickListener(this, 2))
        binding?.fabContainer?.setOnTouchListener(AccountsTouchListener(this, 1))

        // These two observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        homeStateViewModel.firstStoreRequest.observe(
            viewLifecycleOwner,
            {
                // If no domain is set, nothing is shown. Otherwise the domain is prefixed with the
                // https scheme and offered in the leave-app dialog.
                homeStateViewModel.firstStoreDomain?.let { domain ->
                    requireMainActivityFromFragment().showLeaveAppDialog(
                        "https://$domain",
                        arrayOf(getString(R.string.No), getString(R.string.Yes))
                    )
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                requireBaseActivityFromFragment().showApiError(it, null)
                Logger.logMessage(this, "Error during loading fsa store: $it")
            }
        )

        homeStateViewModel.secondStoreRequest.observe(
            viewLifecycleOwner,
            {
                // Same flow as the first store request, using the second store domain.
                homeStateViewModel.secondStoreDomain?.let { domain ->
                    requireMainActivityFromFragment().showLeaveAppDialog(
                        "https://$domain",
                        arrayOf(getString(R.string.No), getString(R.string.Yes))
                    )
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                requireBaseActivityFromFragment().showApiError(it, null)
                Logger.logMessage(this, "Error during loading fsa store: $it")
            }
        )

        // Whether the indicator shows is fixed by AppConfig when the view is created, not by any
        // observed state.
        binding?.detailView?.indicatorLayout?.indicator?.visibility =
            if (AppConfig.showIndicator) View.VISIBLE else View.GONE

        homeViewModel.profileFlow.observe(
            viewLifecycleOwner,
            { user ->
                val language = user?.languagePreference
                // Applies the profile's language on every emission. A null user passes a null
                // language to applyLocale.
                requireBaseActivityFromFragment().applyLocale(context, language, true)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                requireBaseActivityFromFragment().showApiError(it, null)
            }
        )
    }

    /**
     * Formats the current time as HHmm in the saved original device timezone, falling back to
     * America/New_York, and parses it to a number: "0930" becomes 930. Values from 300 to 1159
     * give morning, 1200 to 1659 afternoon, and the rest evening. For example, 1430 is afternoon,
     * while 2100 and 145 are evening.
     */
    fun buildGreeting(): String {
        val time = Calendar.getInstance().time
        val originalTimezone =
            userSettings.getString("ORIGINAL_DEVICE_TIMEZONE", null) ?: "America/New_York"
        val serverTimeFormat = SimpleDateFormat("HHmm", Locale.US)
        val currentTime = serverTimeFormat
            .apply {
                timeZone = TimeZone.getTimeZone(originalTimezone)
            }
            .format(time)
        val number = Integer.parseInt(currentTime)

        val greetingTextId = when {
            number in 300..1159 -> R.string.greeting_text_morning
            (
                number in 1200..1659 ||
                    (number !in 1700..2359 && number !in 0..259)
                ) -> R.string.greeting_text_afternoon

            else -> R.string.greeting_text_evening
        }
        // Combines the greeting word and the employee's first name through greeting_text_fmt; a
        // null first name is passed to the format unchanged.
        return getString(
            R.string.greeting_text_fmt,
            getString(greetingTextId),
            userViewModel.employeeName
        )
    }

    /**
     * Marks the message read, logs MESSAGE_OPENED with the message's request key and subject, then
     * opens the message fragment with the item as its arguments.
     */
    override fun onMessageSelected(communication: CommunicationItem) {
        accountsViewModel.markMessageAsRead(
            item = communication, read = true
        )
        requireBaseActivityFromFragment().analyticsTracker.logEvent(
            AnalyticsEvents.MESSAGE_OPENED,
            TimedEvent(
                communication.communicationRequestKey,
                communication.subject
            )
        )

        // Navigate to the message fragment
        navigateIfNotCurrent(
            R.id.message_fragment,
            CommunicationDetailsArgs(communication)
                .toBundle()
        )
    }

    companion object {
        @JvmField
        var fabExpanded = false
        @JvmField
        var fabMenuOpen = false
        @JvmField
        var fabSecondaryMode = false
        @JvmField
        var fabHidden = false
        @JvmField
        var cachedUserInfo: ShortUserInfo? = null
    }
}

/** The employee's first name, as the greeting shows it. */
private val EmployeeViewModel.employeeName: String?
    get() = employeeFirstName.value as String?

/** Loads the balance alert into balanceAlert; the alert is null while the feature is off. */
@Suppress("UNCHECKED_CAST")
private fun NorveLioViewModel.loadBalanceAlert() {
    (balanceAlert as UserAwareLoadableRequest<BalanceAlert?>)
        .loadInScopeWithUser(viewModelScope) { userInfo: UserInfo -> loadBalanceAlert(userInfo) }
}
