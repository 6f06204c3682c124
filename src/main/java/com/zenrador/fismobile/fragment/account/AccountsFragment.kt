/*
 * Shows a pager of account filter tabs over a content frame with a two-button floating menu, and
 * decides from the cached user's partner ids whether that frame is shown. onCreateView creates the
 * binding, and onViewCreated uses it to attach the pager adapter, give each tab a TextView custom
 * view, and connect tab selection to analytics, the filter view model and the tab text styling.
 * Observers on the shared view model handle refresh, navigation, account and selected-user events.
 * The selected-user observer fills HomeFragment's cached user, which the accounts observer reads.
 * The menu's state is kept in HomeFragment's static flags, which toggleFabMenu, the touch listener
 * and the accounts observer all read and write.
 */
package com.zenrador.fismobile.fragment.account

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.account.AccountsFilterPagerAdapter
import accounts.TextSizeAnimationListener
import app.analytics.AnalyticsEvents
import app.analytics.BaseEvent
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import com.google.android.material.tabs.TabLayout
import com.tds.fismobile.R
import app.databinding.TabbedPagerBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import app.account.display.getTabTitleRes
import errors.ApiErrorMessageFormatter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.startup.Logger
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.forms.TabSelectionAdapter
import app.forms.requireBaseActivity
import app.forms.requireBaseActivity as requireHostActivity
import app.forms.requireMainActivity
import app.forms.show
import app.viewmodel.account.AccountFilterViewModel
import app.viewmodel.account.FilteredAccountsViewModel
import app.forms.requireMainActivityFromFragment
import app.forms.requireBaseActivityFromFragment

/**
 * The view comes from TabbedPagerBinding in onCreateView, which replaces the default inflation of
 * the layout passed to the constructor.
 */
class AccountsFragment : Fragment(R.layout.fragment_accounts) {

    companion object {
        /**
         * Tab styled as selected right after the custom views are set up; on a fresh start
         * onViewCreated then selects tab 1, which fires the selection listener and restyles the
         * tabs if tab 1 is not already selected.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Scoped to the accounts_graph back stack entry, so every destination in that graph shares one
     * instance. Because the lookup is lazy it runs on first use, which must happen while that
     * graph is on the NavController back stack, or getBackStackEntry throws.
     */
    val accountsViewModel by lazy {
        getViewModel<AccountFilterViewModel>(
            owner = { ViewModelOwner.from(findNavController(this).getBackStackEntry(R.id.accounts_graph)) }
        )
    }
    /**
     * Scoped to this fragment itself, so unlike accountsViewModel it lives only as long as this
     * fragment does.
     */
    val sharedViewModel by lazy { getViewModel<FilteredAccountsViewModel>(owner = { ViewModelOwner.from(this) }) }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every use goes through safe calls, so calls outside that window do nothing.
     */
    @JvmField
    var binding: TabbedPagerBinding? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupWithViewPager below creates one tab per adapter page, so tabCount in the loop
        // equals the adapter's page count.
        val adapter = AccountsFilterPagerAdapter(requireContext(), childFragmentManager)
        binding?.viewPager?.adapter = adapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        // Set up custom views for each tab
        for (i in 0 until (binding?.tabLayout?.tabCount ?: 0)) {
            val tab = binding?.tabLayout?.getTabAt(i)
            if (tab != null) {
                // Inflated without a parent, so the layout root's own layout attributes are not
                // applied, and the cast throws unless that root is a TextView.
                val customView = LayoutInflater.from(adapter.context)
                    .inflate(R.layout.view_accounts_tab, null) as TextView

                // Indexes AccountsFilterType by tab position, so the enum's declaration order must
                // match the adapter's page order and the enum needs at least tabCount entries, or
                // an index exception is thrown.
                val tabTitleRes = AccountsFilterType.values()[i].getTabTitleRes()
                customView.setText(tabTitleRes)
                // updateTabStyles casts every custom view to TextView, so each tab must get one
                // here before it is first styled.
                tab.customView = customView
            }
        }
        // Initial styling
        updateTabStyles(DEFAULT_TAB_INDEX)

        binding?.tabLayout?.addOnTabSelectedListener(object : TabSelectionAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // If the tab has no text, the string "null" is logged as the event value.
                view.requireHostActivity()
                    .navViewModel
                    .logEvent(
                        AnalyticsEvents.ACCOUNTS_SHOW_YEARS,
                        BaseEvent(tab.text.toString())
                    )

                // Uses the same position-to-enum mapping as the titles, so the selected filter
                // matches the visible tab label.
                accountsViewModel.filterType =
                    AccountsFilterType.values()[tab.position]

                updateTabStyles(tab.position)
            }
        })

        // On phones only. The TabLayout's first child holds the tab views, and giving each one
        // weight 1 splits the width equally. The plain cast throws if binding is null at this
        // point.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            (binding?.tabLayout?.getChildAt(0) as LinearLayout).apply {
                // Center the content within the LinearLayout
                this.gravity = Gravity.CENTER

                for (i in 0 until this.childCount) {
                    val child = this.getChildAt(i)
                    (child.layoutParams as LinearLayout.LayoutParams).also {
                        // Equal weight in terms "horizontal space"
                        it.weight = 1f
                        child.layoutParams = it
                    }
                }
            }.requestLayout()
        }

        // Runs only on first creation; after recreation, the selection that the pager restores is
        // left unchanged.
        if (savedInstanceState == null) {
            binding?.tabLayout?.getTabAt(1)
                ?.select()
        }

        binding?.contentBinding?.actionContainer?.setOnClickListener {
            toggleFabMenu()
        }

        // After starting the participant search, this sets the container's click handler to
        // toggleFabMenu again, replacing any handler it had.
        binding?.contentBinding?.leadingIcon?.setOnClickListener {
            sharedViewModel.showParticipantSearch()
            binding?.contentBinding?.actionContainer?.setOnClickListener {
                toggleFabMenu()
            }

        }

        // Same as the leading icon, but starts the sort search.
        binding?.contentBinding?.trailingIcon?.setOnClickListener {
            sharedViewModel.showSortSearch()
            binding?.contentBinding?.actionContainer?.setOnClickListener {
                toggleFabMenu()
            }

        }

        // Closes the menu on the first touch while it is expanded. Returning false lets the
        // frame's own touch handling still run, so the tap is not consumed.
        binding?.contentFrame?.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (HomeFragment.fabExpanded) {
                    toggleFabMenu()
                }
            }
            false
        })

        // Besides the success lambda, this observe takes the activity's showSpinner and
        // hideSpinner and an error lambda that logs a formatted message. The bound method
        // references capture the activity when the observer is registered.
        sharedViewModel
            .refreshEvent
            .observe(
                viewLifecycleOwner,
                { _ ->
                    sharedViewModel.searchText?.let {
                        // Only runs when searchText is set. The https scheme is prefixed, and the
                        // helper below asks before leaving, using the Yes string as the last
                        // option, which opens the link.
                        requireMainActivityFromFragment()
                            .openExternalUrl(
                                "https://$it",
                                getString(R.string.No),
                                getString(R.string.Yes)
                            )
                    }
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { e ->
                    Logger.logMessage(
                        this,
                        ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(), e, null, "Error during loading fsa store: ", e)
                    )
                }
            )
        sharedViewModel
            .navigationEvent
            .observe(
                viewLifecycleOwner,
                { _ ->
                    sharedViewModel.sortOrder?.let {
                        // Same flow as the refresh observer, but the link comes from sortOrder.
                        requireMainActivityFromFragment()
                            .openExternalUrl(
                                "https://$it",
                                getString(R.string.No),
                                getString(R.string.Yes)
                            )
                    }
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { e ->
                    Logger.logMessage(
                        this,
                        ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(), e, null, "Error during loading fsa store: ", e)
                    )
                }
            )
        sharedViewModel.accounts.observe(
            viewLifecycleOwner,
            { _ ->

                val user = HomeFragment.cachedUserInfo
                // With no cached user the observer changes nothing, so the frame keeps its
                // previous visibility and focus.
                if (user != null) {
                    val ids = user.innoPartnerIds
                    var hideContent = true
                    // The frame is hidden unless the user has partner ids and either filtering or
                    // a loaded participant is active. For example, an empty id list or both flags
                    // false keeps hideContent true, and the frame is hidden below.
                    if (ids.isNotEmpty() && (sharedViewModel.isFiltering || sharedViewModel.isParticipantLoaded)) {
                        hideContent = false
                        val has005 = ids.contains("005")
                        val has006 = ids.contains("006")

                        when {
                            // User with only "005": a loaded participant selects the primary
                            // single-button mode with the menu closed. Filtering without a
                            // participant hides the frame.
                            has005 && !has006 -> {
                                if (sharedViewModel.isParticipantLoaded) {
                                    HomeFragment.fabSecondaryMode = false
                                    HomeFragment.fabMenuOpen = false
                                } else if (sharedViewModel.isFiltering && !sharedViewModel.isParticipantLoaded) {
                                    hideContent = true
                                }

                            }

                            // User with only "006": filtering selects the secondary mode, and this
                            // wins even when a participant is also loaded. A participant without
                            // filtering hides the frame.
                            !has005 && has006 -> {
                                if (sharedViewModel.isFiltering) {
                                    HomeFragment.fabSecondaryMode = true
                                    HomeFragment.fabMenuOpen = false
                                } else if (sharedViewModel.isParticipantLoaded && !sharedViewModel.isFiltering) {
                                    hideContent = true
                                }
                            }

                            // User with both ids, traced: filtering only gives secondary mode,
                            // participant only gives primary mode, and both give fabMenuOpen true
                            // with fabExpanded false, so the next toggleFabMenu takes its opening
                            // branch.
                            has005 && has006 -> {

                                if (sharedViewModel.isFiltering && !sharedViewModel.isParticipantLoaded) {
                                    HomeFragment.fabSecondaryMode = true
                                    HomeFragment.fabMenuOpen = false

                                } else if (sharedViewModel.isParticipantLoaded && !sharedViewModel.isFiltering) {
                                    HomeFragment.fabSecondaryMode = false
                                    HomeFragment.fabMenuOpen = false
                                } else if (sharedViewModel.isFiltering && sharedViewModel.isParticipantLoaded) {
                                    HomeFragment.fabMenuOpen = true
                                    HomeFragment.fabExpanded = false
                                }
                            }

                        }
                        // Ids that are non-empty but contain neither "005" nor "006" match no case
                        // above. hideContent is then false but this check also fails, so the frame
                        // keeps whatever visibility it had.
                        if (!hideContent && (has006 || has005)) {
                            binding?.contentFrame?.show()
                            enableFocus()
                        }
                    }
                    if (hideContent) {
                        // INVISIBLE keeps the frame's layout space, and focus is turned off
                        // together with visibility.
                        binding?.contentFrame?.visibility = View.INVISIBLE
                        disableFocus()
                    }
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { e ->
                requireBaseActivityFromFragment().showApiError(e, AccountsRetryAction(this))
                Logger.logMessage(this, "Error while loading accounts: " + e)
            }
        )

        sharedViewModel
            .selectedUser
            .observe(
                viewLifecycleOwner,
                { user ->
                    if (user != null) {
                        // Copies the selected user into the static cache that the accounts
                        // observer reads. Null users are ignored, so the previous cache stays in
                        // place.
                        HomeFragment.cachedUserInfo = ShortUserInfo(
                            user.employeeId,
                            user.employerId,
                            user.innoPartnerIds,
                            user.languagePreference,
                            user.supportedLanguagePreference,
                            user.allowChangeDefaultLanguage,
                            user.participantAccessRights,
                            user.tpaId,
                            user.userId,
                            user.smartAccountId,
                            user.investmentSolutionStates)
                    }
                },
                onError = { Logger.logMessage(this, "Error in login: " + it) }
            )

    }

    /**
     * With fabMenuOpen set, this switches between both buttons open and both closed. Otherwise it
     * toggles a single button: the trailing one in secondary mode, the leading one in primary
     * mode.
     */
    fun toggleFabMenu() {
        if (HomeFragment.fabMenuOpen) {
            if (HomeFragment.fabExpanded) {
                // Collapsing needs both containers visible; if either one is not visible, nothing
                // is hidden here and the expanded state is recomputed below.
                if (binding?.contentBinding?.leadingContainer?.visibility == View.VISIBLE && binding?.contentBinding?.trailingContainer?.visibility == View.VISIBLE) {
                    if (HomeFragment.fabMenuOpen) {
                        val closeAnimation = AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.boobles_icon_fab_close
                        )
                        binding?.contentBinding?.trailingContainer?.startAnimation(closeAnimation)
                        binding?.contentBinding?.leadingContainer?.startAnimation(closeAnimation)
                        binding?.contentBinding?.leadingContainer?.visibility = View.INVISIBLE
                        binding?.contentBinding?.trailingContainer?.visibility = View.INVISIBLE
                    } else {
                        if (HomeFragment.fabSecondaryMode) {
                            binding?.contentBinding?.trailingContainer?.visibility = View.INVISIBLE
                        } else {
                            binding?.contentBinding?.leadingContainer?.visibility = View.INVISIBLE
                        }
                    }
                    disableFocus()
                    HomeFragment.fabExpanded = false
                }
            } else {
                // Opening animates both containers, shows them, and pins the leading one to the
                // bottom and the trailing one to the end.
                val openAnimation = AnimationUtils.loadAnimation(
                    requireActivity(),
                    R.anim.boobles_icon_fab_open
                )
                binding?.contentBinding?.trailingContainer?.startAnimation(openAnimation)
                binding?.contentBinding?.leadingContainer?.startAnimation(openAnimation)
                binding?.contentBinding?.leadingContainer?.show()
                binding?.contentBinding?.trailingContainer?.show()
                // New params replace the old ones entirely, which drops the top and left margins
                // set by the single-button branches.
                val layoutParams1 = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams1.gravity = Gravity.BOTTOM
                binding?.contentBinding?.leadingContainer?.setLayoutParams(layoutParams1)
                val layoutParams2 = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams2.gravity = Gravity.END
                binding?.contentBinding?.trailingContainer?.setLayoutParams(layoutParams2)
            }
            HomeFragment.fabMenuOpen = true
            // Derived from the leading container's actual visibility. After the collapse branch it
            // is false, after the open branch it follows what show() left, and with no binding it
            // is false.
            HomeFragment.fabExpanded = binding?.contentBinding?.leadingContainer?.visibility == View.VISIBLE
            setFabIcons()
        } else {
            if (HomeFragment.fabSecondaryMode) {
                // A visible trailing button is hidden. An invisible one is shown only when
                // fabHidden is set, and a GONE button is never changed here.
                if (binding?.contentBinding?.trailingContainer?.visibility == View.VISIBLE) {
                    binding?.contentBinding?.trailingContainer?.visibility = View.INVISIBLE

                    disableFocus()
                } else {
                    if (binding?.contentBinding?.trailingContainer?.visibility == View.INVISIBLE && HomeFragment.fabHidden) {
                        binding?.contentBinding?.leadingContainer?.visibility = View.INVISIBLE
                        binding?.contentBinding?.trailingContainer?.show()
                        val layoutParams2 = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams2.gravity = Gravity.TOP
                        // Layout margins are raw pixels, so this 50 offset looks different on
                        // screens with different densities.
                        layoutParams2.topMargin = 50
                        layoutParams2.leftMargin = 50
                        binding?.contentBinding?.trailingContainer?.setLayoutParams(layoutParams2)
                        enableFocus()
                    }

                }
            } else {
                // Primary mode mirrors the secondary one using the leading container, and also
                // hides the trailing container when it shows the leading one.
                if (binding?.contentBinding?.leadingContainer?.visibility == View.VISIBLE) {
                    binding?.contentBinding?.leadingContainer?.visibility = View.INVISIBLE
                    disableFocus()
                } else {
                    if (binding?.contentBinding?.leadingContainer?.visibility == View.INVISIBLE && HomeFragment.fabHidden) {
                        binding?.contentBinding?.leadingContainer?.show()
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.TOP
                        layoutParams.topMargin = 50
                        layoutParams.leftMargin = 50
                        binding?.contentBinding?.leadingContainer?.setLayoutParams(layoutParams)
                        binding?.contentBinding?.trailingContainer?.visibility = View.INVISIBLE
                        enableFocus()
                    }
                }
            }
        }
    }

    /**
     * Gives the selected tab the larger selected look and every other tab the unselected one. Both
     * dimensions and TextView.textSize are in pixels, so they can be compared directly.
     */
    fun updateTabStyles(selectedPosition: Int) {
        binding?.tabLayout?.let { tabLayout ->
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    // Throws if a tab lacks a TextView custom view, so this must only run after
                    // onViewCreated has installed them.
                    val textView = tab.customView as TextView
                    // Update textSize
                    val sizeTo = if (selectedPosition == i) {
                        resources.getDimension(2131165776)
                    } else {
                        resources.getDimension(2131165785)
                    }
                    // The animation is skipped when the size already matches, so tabs that are
                    // already styled do not restart an animator. Each value the animator produces
                    // over the 100 ms is passed to TextSizeAnimationListener for this view.
                    if (textView.textSize != sizeTo) {
                        val anim = ValueAnimator.ofFloat(textView.textSize, sizeTo)
                        anim.duration = 100
                        anim.addUpdateListener(TextSizeAnimationListener(textView))
                        anim.start()
                    }

                    // Update color
                    val colorRes = if (selectedPosition == i) {
                        R.color.tab_text_selected_color
                    } else {
                        R.color.tab_text_color
                    }
                    // Unlike the size, the color changes at once without animation.
                    val color = ContextCompat.getColor(requireContext(), colorRes)
                    textView.setTextColor(color)
                }
            }
        }
    }

    /**
     * Called together with hiding the frame or a menu button, so a hidden frame cannot take focus.
     */
    fun disableFocus() {
        binding?.contentFrame?.isFocusable = false
        binding?.contentFrame?.isFocusableInTouchMode = false

    }

    /**
     * Called each time the two-button menu is toggled, so both icons are reset to fixed images
     * whatever they showed before.
     */
    fun setFabIcons() {
        binding?.contentBinding?.leadingIcon?.setImageResource(2131230996)
        binding?.contentBinding?.trailingIcon?.setImageResource(2131231007)

    }

    /**
     * Called when the frame or a single menu button becomes visible, reversing disableFocus.
     */
    fun enableFocus() {
        binding?.contentFrame?.isFocusable = true
        binding?.contentFrame?.isFocusableInTouchMode = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored so that onViewCreated and later callbacks can reach the views; it is cleared
        // again in onDestroyView.
        binding = TabbedPagerBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // the instance itself lives on, for example on the back stack.
        this.binding = null
        super.onDestroyView()
    }
}

// Asks before leaving the app for the link; the last option opens it.
private fun com.zenrador.fismobile.activity.ActivityMain.openExternalUrl(link: String, vararg options: String) =
    showShopDialog(link, *options)
