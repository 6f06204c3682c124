/*
 * The main signed-in screen. It hosts the navigation graph in content_container, with a side
 * drawer, a header and a bottom menu around it. onCreate wires the header clicks and the blur
 * view, restores the session after recreation, and subscribes to view models; the accounts load
 * sets the store and language flags that setStoreItemsVisible and updateMenuForDestination read
 * later. openStore and openHsaStore record a UTM medium, then show a fixed link or ask the
 * accounts view model to fetch one; the refreshEvent and navigationEvent observers finish those
 * fetches by showing the leave-app dialog. The activity also answers results from other activities
 * and the base class's expiry and inactivity checks.
 */
package com.zenrador.fismobile.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.track
import app.base.BaseActivity
import app.base.DestinationChangedListener
import app.base.MainDrawerListener
import app.base.MainMenuClickListener
import app.base.NavigationClickListener
import app.base.UiObserver
import app.callbacks.KeyboardVisibilityCallback
import app.core.AssetChecker
import app.core.UiHelpers.getActivityScope
import app.core.getViewModel
import app.core.getScopedViewModel
import app.databinding.MainDrawerBinding
import app.dialog.AlertDialogFragment
import app.dialog.BaseDialogFragment
import app.forms.AccountsHolder
import app.forms.AppUpdateController
import app.forms.LinkOpener
import app.forms.LoadableRequest
import app.startup.Logger
import app.notificationcenter.NotificationCenterViewModel
import app.norvelio.NorveLioViewModel
import app.profile.coroutines.ProfileViewModel
import app.viewmodel.EmployeeViewModel
import app.viewmodel.ParticipantViewModel
import app.viewmodel.account.FilteredAccountsViewModel
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import app.util.LanguageChoice
import com.google.android.gms.wallet.AutoResolveHelper
import com.tds.fismobile.BuildConfig
import com.tds.fismobile.R
import eightbitlab.com.blurview.RenderScriptBlur
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * The code treats binding as nullable, so each view access through it uses ?. and is skipped when
 * there is no binding.
 */
class ActivityMain : BaseActivity<MainDrawerBinding>(R.layout.activity_main) {
    /**
     * Unlike the other view models, this one comes from getScopedViewModel with the activity's
     * scope. Being lazy, it is created on first use, which is the observe call in onCreate.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by lazy {
        getScopedViewModel(scope, this, NotificationCenterViewModel::class, null)
    }

    private val filteredAccountsViewModel: FilteredAccountsViewModel by lazy {
        getViewModel<FilteredAccountsViewModel>(this)
    }

    private val participantViewModel: ParticipantViewModel by lazy {
        getViewModel<ParticipantViewModel>(this)
    }

    private val employeeViewModel: EmployeeViewModel by lazy {
        getViewModel<EmployeeViewModel>(this)
    }

    private val norveLioViewModel: NorveLioViewModel by lazy {
        getViewModel<NorveLioViewModel>(this)
    }

    /**
     * Public, unlike the other view models. Its profileEvents, observed in onCreate, applies the
     * user's language preference as the locale.
     */
    val profileViewModel: ProfileViewModel by lazy {
        getViewModel<ProfileViewModel>(this)
    }

    /**
     * Written by the accounts observer and read by setStoreItemsVisible, shopEnabled and
     * shopDialogEnabled. It stays false until the first successful accounts load, so the FSA store
     * item starts hidden.
     */
    private var fsaStoreEnabled = false

    /**
     * The HSA counterpart of fsaStoreEnabled. It is set only when the accounts view model is
     * filtering and the user has the HSA store.
     */
    private var hsaStoreEnabled = false

    /**
     * Set to true by updateHeaderVisibility when either the home menu or the bottom menu is
     * hidden.
     */
    private var headerHidden = false

    /**
     * Set by openStore, openHsaStore and trackUtm, and read by the refreshEvent and
     * navigationEvent observers. Being lateinit, reading it before any of those setters has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var utmMediumValues: String

    private val filteredAccounts: FilteredAccountsViewModel get() = filteredAccountsViewModel

    private var pendingRequestCode = 0

    /**
     * Recomputed through LanguageChoice.isAvailable on each accounts load. Every destination
     * except home uses it for the language icon's visibility.
     */
    private var languageIconVisible = false
    var supportedLanguages: List<String>? = null
    var canChangeLanguage = false

    /**
     * Reads the controller from the NavHostFragment in content_container. The cast throws if that
     * fragment is missing or is of another type.
     */
    override fun createNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment
        return navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reset before super.onCreate, so a recreated activity starts with the header counted as
        // shown.
        headerHidden = false
        super.onCreate(savedInstanceState)

        // Kept in ActivityLogin's shared field, so onResume and the in-app update branch of
        // onActivityResult work with the controller made for this activity.
        ActivityLogin.inAppUpdate = AppUpdateController(this)

        // Header views share two listener classes, told apart by the index passed with the
        // activity. The alert and language icons are looked up with ?., so a layout without them
        // causes no error; the other views must exist.
        binding?.includedMenu?.icon?.setOnClickListener(MainMenuClickListener(this, 0))
        findViewById<View>(R.id.header_menu_home).setOnClickListener(
            NavigationClickListener(this, 0))
        findViewById<View>(R.id.header_menu_back).setOnClickListener(
            MainMenuClickListener(this, 1))
        findViewById<View>(R.id.header_logout).setOnClickListener(
            NavigationClickListener(this, 1))
        findViewById<View>(R.id.header_profile).setOnClickListener(
            MainMenuClickListener(this, 2))
        findViewById<View>(R.id.header_alert_icon)?.setOnClickListener(
            NavigationClickListener(this, 2))
        findViewById<View>(R.id.language_icon)?.setOnClickListener(
            MainMenuClickListener(this, 3))
        // A transparent scrim leaves the content beside the open drawer undimmed.
        binding?.drawerLayout?.setScrimColor(ContextCompat.getColor(this, R.color.transparent))
        binding?.drawerLayout?.addDrawerListener(MainDrawerListener(this))

        // The window background is used to clear each blurred frame. The blur starts disabled,
        // with auto-update off and a radius of 4.
        val background: Drawable? = window.decorView.background
        val fragmentContainer = binding?.constraintLayout
        if (fragmentContainer != null) {
            binding?.blurView?.setupWith(fragmentContainer)
                ?.setFrameClearDrawable(background)
                ?.setBlurAlgorithm(RenderScriptBlur(this))
                ?.setBlurRadius(4f)
                ?.setBlurAutoUpdate(false)
                ?.setHasFixedTransformationMatrix(true)
                ?.setBlurEnabled(false)
        }
        KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityCallback(this))

        // After recreation, this restores the signed-in user from the stored preference and
        // restores the repository parameters. It runs before the observers below, which read
        // sessionManager.userInfo.
        if (savedInstanceState != null) {
            sessionManager.userInfo = AccountsHolder.userInfoPref.get()
            parameterRepository.restoreParameters()
        }
        // Each successful load recomputes the flags and item visibility. For example, when
        // isFiltering is true and user.isHSAStore() is true, hsaStoreEnabled becomes true,
        // menu_shop is shown, and setStoreItemsVisible(true) shows hsa_store. fsa_store shows only
        // if isParticipantLoaded and isFSAStore() are both true.
        filteredAccounts.accounts.observe(this, onSuccess = { accounts ->
            // A load that ends after sign-out finds no user, and there is no menu to set for one.
            val user = sessionManager.userInfo ?: return@observe
            hsaStoreEnabled = filteredAccounts.isFiltering && user.isHSAStore()
            fsaStoreEnabled = filteredAccounts.isParticipantLoaded && user.isFSAStore()
            canChangeLanguage = user.allowChangeDefaultLanguage
            supportedLanguages = user.supportedLanguagePreference
            languageIconVisible = LanguageChoice.isAvailable(supportedLanguages)
            val isMultiAccounts: Boolean = filteredAccounts.isSelectionChanged
            val isRefreshed: Boolean = filteredAccounts.isRefreshing
            val isMultiAccountsWithCA: Boolean =
                filteredAccounts.isLoginChecked || isMultiAccounts
            binding?.bottomMenu?.run {
                // This local value feeds only the bottom funding calculator item. It shadows the
                // field, so the fsaStoreEnabled assigned above is left unchanged.
                val fsaStoreEnabled = filteredAccounts.isFiltering && user.isFundingCalcVisible()
                menu.findItem(R.id.funding_calculator_graph)?.isVisible = fsaStoreEnabled
                refreshItems()
            }
            binding?.bottomMenu?.run {
                // Claims portal shows when the login check passed or the account selection
                // changed. The same rule drives the side menu entry below.
                menu.findItem(R.id.claims_portal)?.isVisible = isMultiAccountsWithCA
                refreshItems()
            }
            binding?.bottomMenu?.run {
                val visible = user.isQuanoTixVisible()
                menu.findItem(R.id.find_care_graph)?.isVisible = visible
                refreshItems()
            }
            binding?.sideMenu?.setItemVisible(R.id.menu_shop, hsaStoreEnabled || fsaStoreEnabled)
            setStoreItemsVisible(hsaStoreEnabled || fsaStoreEnabled)
            binding?.sideMenu?.setItemVisible(
                R.id.side_menu_group_save_for_the_future,
                filteredAccounts.isFiltering)
            binding?.sideMenu?.setItemVisible(R.id.bill_pay_list,
                isMultiAccounts || isRefreshed)
            binding?.sideMenu?.setItemVisible(R.id.claims_portal, isMultiAccountsWithCA)
            binding?.sideMenu?.setItemVisible(R.id.medicine_cabinet_graph,
                user.isZenviLioVisible())
            binding?.sideMenu?.setItemVisible(R.id.find_pharmacy_fragment,
                user.isFindPharmacyVisible())
            binding?.sideMenu?.setItemVisible(R.id.goodbuy_saving_card_fragment,
                user.isGoodBuyRxVisible())
            binding?.sideMenu?.setItemVisible(R.id.find_care_graph,
                user.isQuanoTixVisible())
            binding?.sideMenu?.setItemVisible(R.id.drug_search_graph,
                user.isDrugSearchVisible())
            binding?.sideMenu?.setItemVisible(R.id.funding_calculator_graph,
                filteredAccounts.isFiltering && user.isFundingCalcVisible())
            binding?.sideMenu?.setItemVisible(R.id.faq_fragment, true)
            binding?.sideMenu?.setItemVisible(R.id.eligible_expenses_fragment,
                true)
            binding?.sideMenu?.setItemVisible(R.id.check_eligibility_fragment, true)
            // About us is shown when a bundled page or a non-blank text is available
            binding?.sideMenu?.setItemVisible(R.id.about_us_fragment,
                AssetChecker.exists("strings/about.html") ||
                    !SmartHsaApplication.get().getString(R.string.about_us_text).isBlank())
            binding?.sideMenu?.setItemVisible(R.id.investments_accounts_fragment,
                filteredAccounts.isDialogShown)
            binding?.sideMenu?.setItemVisible(R.id.tpa_stream_portal, user.isTpaStreamVisible())
            binding?.sideMenu?.setItemVisible(R.id.resources_graph,
                BuildConfig.APPLICATION_ID != getString(R.string.alight_application_id))
            binding?.sideMenu?.setItemVisible(R.id.language_icon,languageIconVisible)
            // The header read the language flag when its page opened, which may be before this load.
            navController.currentDestination?.let { updateMenuForDestination(it) }
        })
        // Online repayment shows when a balance is due or a transaction is processing. A null
        // alert leaves the item as it was.
        norveLioViewModel.balanceAlert.observe(this, onSuccess = { alert ->
            if (alert != null) {
                val hasAlert = (alert.hasBalanceDue() || alert.hasTransactionProcessing())
                    binding?.sideMenu?.setItemVisible(R.id.online_repayment_graph, hasAlert)
            }
        })
        // Notification results go to a UiObserver built with index 0 and this activity.
        notificationCenterViewModel.notificationData.observe(this, UiObserver(0, this))
        filteredAccounts.refreshEvent.observe(this, onSuccess = {
            dismissLoadingDialog()
            val utm = filteredAccounts.fsaStoreUrl
                    ?.let { it.replace(getString(R.string.utm_accounts), utmMediumValues, true) }
            val formUrl = "https://".plus(utm)
            showShopDialog(formUrl,
                    getString(R.string.No),
                    getString(R.string.Yes))
        }, onLoading = { showLoading() }, onError = { error ->
            dismissLoadingDialog()
            showApiError(error, null)
            Logger.logMessage(this,
                    "Error during loading claim template: $error")
        })
        // Same steps as the refreshEvent observer, but the link is built from hsaStoreUrl.
        filteredAccounts.navigationEvent.observe(this, onSuccess = {
            dismissLoadingDialog()
            val utm = filteredAccounts.hsaStoreUrl
                    ?.let { it.replace(getString(R.string.utm_accounts), utmMediumValues, true) }
            val formUrl = "https://".plus(utm)
            showShopDialog(formUrl,
                    getString(R.string.No),
                    getString(R.string.Yes))
        }, onLoading = { showLoading() }, onError = { error ->
            dismissLoadingDialog()
            showApiError(error, null)
            Logger.logMessage(this,
                    "Error during loading claim template: $error")
        })
        // Applies the returned user's language preference as the locale. A null user passes a null
        // preference. The loading dialog is shown while the request runs and dismissed once it
        // finishes.
        profileViewModel.profileEvents.observe(this, onSuccess = { user ->
            val languagePreference = user?.languagePreference
            applyLocale(
                this,
                languagePreference,
                true
            )
        }, onLoading = {
            showLoading()
        }, onFinished = {
            dismissLoadingDialog()
        }, onError = {
            showApiError(it, null)
        })
    }

    override fun setupViews() {
        // The header update on each destination change runs through DestinationChangedListener,
        // which is built with index 1.
        navController.addOnDestinationChangedListener(DestinationChangedListener(this, 1))
    }

    override fun onPause() {
        super.onPause()
        // Stops any running notification load while the screen is not in front.
        notificationCenterViewModel.cancelActiveJob()
    }

    /**
     * Redraws the header for the current destination, since flags such as the language icon may
     * have changed while paused. It then restarts the notification load, cancelling first so only
     * one job is active. An in-app update still marked in progress is resumed here.
     */
    override fun onResume() {
        super.onResume()
        navController.currentDestination?.let {
            updateMenuForDestination(it)
        }
        notificationCenterViewModel.cancelActiveJob()
        notificationCenterViewModel.loadNotifications()
        if (AppUpdateController.isUpdateInProgress) {
            ActivityLogin.inAppUpdate.logMessage("AM-onResume")
            ActivityLogin.inAppUpdate.onResume()
        }
    }

    fun updateLocationTracking() {
        // Refreshes the session repository first, so isTracking reports the current state before
        // the participant view model receives it.
        sessionRepository.refresh()
        participantViewModel.setTracking(sessionRepository.isTracking())
    }

    /**
     * When shouldShow is true, each store item follows its own flag; otherwise both are hidden.
     * For example, with hsaStoreEnabled true and fsaStoreEnabled false, a true argument shows
     * hsa_store and hides fsa_store.
     */
    fun setStoreItemsVisible(shouldShow: Boolean) {
        if (shouldShow) {
            binding?.sideMenu?.setItemVisible(R.id.hsa_store, hsaStoreEnabled)
            binding?.sideMenu?.setItemVisible(R.id.fsa_store, fsaStoreEnabled)
        } else {
            binding?.sideMenu?.setItemVisible(R.id.hsa_store, shouldShow)
            binding?.sideMenu?.setItemVisible(R.id.fsa_store, shouldShow)
        }
    }

    /**
     * Expired when there is no user. Also expired when a user exists, an activity time has been
     * recorded (0 means none), and more than 900000 ms (15 minutes) have passed. Math.abs makes a
     * last activity time later than the clock count the same way as an earlier one.
     */
    override fun isSessionExpired(): Boolean {
        return (sessionManager.userInfo != null &&
                inactivityTracker.lastActivityTime != 0L &&
                Math.abs(System.currentTimeMillis() - inactivityTracker.lastActivityTime) > 900000L) ||
                sessionManager.userInfo == null
    }

    /**
     * Choosing home while already on home only notifies the employee refresh trigger;
     * navigateIfNotCurrent then has nothing to do. Navigation waits until the drawer closes,
     * through a one-time listener. This expects the drawer to be open, because toggleDrawer then
     * closes it and fires onDrawerClosed.
     */
    fun navigateToDestination(destinationId: Int) {
        val curDest = navController.currentDestination

        if (destinationId == R.id.home_fragment &&
            curDest?.id == R.id.home_fragment) {
            employeeViewModel.refreshTrigger.notifyChange()
        }
        // Navigate only after the drawer has finished closing
        binding?.drawerLayout?.addDrawerListener(
            object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerClosed(drawerView: View) {
                    navigateIfNotCurrent(
                        destinationId,
                        launchOptions = { builder ->
                            builder.setPopUpTo(R.id.home_fragment,
                                destinationId == R.id.home_fragment,
                                )
                        })
                    // Removed after the first close, so later drawer closes do not navigate again.
                    binding?.drawerLayout?.removeDrawerListener(this)
                }
            },
        )
        toggleDrawer()
    }

    /**
     * Records the medium, then checks the build's application id against ids held in string
     * resources. Matching builds show a fixed store link straight away; all others fetch through
     * fetchSearch with the user's tpaId, and getUserInfo is expected to return a user here.
     */
    fun openStore(medium: String) {
        utmMediumValues = medium
        if (BuildConfig.APPLICATION_ID.isNotEmpty() && BuildConfig.APPLICATION_ID ==
                getString(R.string.maestro_application_id)) {
            showShopDialog("https://fsastore.com/?AFID=YOUR_AFFILIATE_ID&ParentId=YOUR_PARENT_ID&GroupName=TPA&CID=YOUR_CAMPAIGN_ID&utm_source=example+partner&utm_medium=tpa+acme+mobile+nav+shop&utm_campaign=TPA+Partner&tp=1[app.salesforceiq.com]",
                getString(R.string.No), getString(R.string.Yes))
        } else if (BuildConfig.APPLICATION_ID.isNotEmpty() && BuildConfig.APPLICATION_ID ==
                getString(R.string.highmark_blue_shield) || BuildConfig.APPLICATION_ID ==
                getString(R.string.highmark_my_benefits_home)) {
            showShopDialog("https://www.fsastore.com?utm_source=ExamplePlan&utm_medium=tpa+acme+mobile+account+summary&AFID=YOUR_AFFILIATE_ID&utm_campaign=TPA+Partner&TP=1&CID=YOUR_CAMPAIGN_ID&GroupName=TPA&ParentId=YOUR_PARENT_ID",
                getString(R.string.No), getString(R.string.Yes))
        } else {
            val user = sessionManager.getUserInfo()
            filteredAccounts.fetchSearch(user.tpaId)
        }
    }

    /**
     * Follows the same steps as openStore for the HSA store, fetching through fetchSortOrder when
     * the application id does not match.
     */
    fun openHsaStore(medium: String) {
        utmMediumValues = medium
        if (BuildConfig.APPLICATION_ID.isNotEmpty() && BuildConfig.APPLICATION_ID ==
                getString(R.string.highmark_blue_shield) ||
                BuildConfig.APPLICATION_ID == getString(R.string.highmark_my_benefits_home)) {
            showShopDialog("https://hsastore.com?AFID=YOUR_AFFILIATE_ID&GroupName=TPA&CID=YOUR_CAMPAIGN_ID&utm_source=ExamplePlan&utm_medium=tpa+acme+mobile+account+summary&utm_campaign=TPA+Partner",
                getString(R.string.No), getString(R.string.Yes))
        } else {
            val user = sessionManager.getUserInfo()
            filteredAccounts.fetchSortOrder(user.tpaId)
        }
    }

    /**
     * Locked means held closed; unlocked lets the user swipe the drawer open.
     */
    fun setDrawerLocked(isLocked: Boolean) {
        binding?.drawerLayout?.setDrawerLockMode(
            if (isLocked)
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            else
                DrawerLayout.LOCK_MODE_UNLOCKED
        )
    }

    /**
     * The header container shows only when homeMenu is true and the current destination is not
     * home. For example, homeMenu true while on home still gives GONE. Hiding either menu marks
     * the header as hidden.
     */
    fun updateHeaderVisibility(homeMenu: Boolean, bottomMenu: Boolean) {
        headerHidden = !homeMenu || !bottomMenu
        binding?.includedMenu?.container?.visibility =
            if (homeMenu && navController.currentDestination?.id != R.id.home_fragment)
                View.VISIBLE
            else View.GONE

        binding?.bottomMenu?.visibility = if (bottomMenu) View.VISIBLE else View.GONE
    }

    fun showSignOutDialog() {
        showDialog(AlertDialogFragment.Factory.newInstance(getString(R.string.sign_out_dialog_message), null,
            actions = arrayOf(getString(R.string.cancel),
                getString(R.string.ok)),
            actionClickListener = fun(pos: Int) {
                // Actions are Cancel at index 0 and OK at index 1, so only OK signs out.
                if (pos == 1) {
                    logout()
                }
            }), true)
    }

    /** OK on the main screen's confirm dialog: the only one it shows asks to sign out. */
    fun onDialogConfirmed() = logout()

    fun showOptionsDialog(message: String, vararg options: String) {
        showDialog(AlertDialogFragment.Factory.newInstance(message, null,
            actions = arrayOf(*options),
            actionClickListener = fun(position) {
                // The last option rates the app: it tracks the rating, opens the store page for
                // this application id and stores RATE_US_COMPLETED. For options [Later, No, Rate],
                // index 2 rates, index 1 tracks a denial and stores the flag, and index 0 does
                // nothing.
                if (position == options.size - 1) {
                    track(navViewModel, AnalyticsEvents.RATING_INITIATED)
                    LinkOpener.openLink(this,
                        "market://details?id=" + BuildConfig.APPLICATION_ID)
                    AccountsHolder.rateUsHistory.edit {
                        putBoolean("RATE_US_COMPLETED", true)
                        apply()
                    }
                } else if (position == (options.size - 2)) {
                    track(navViewModel, AnalyticsEvents.RATING_DENIED)
                    // The flag is stored on a denial only when there are exactly three options.
                    // With [No, Rate], a denial is tracked but nothing is stored.
                    if (options.size == 3) {
                        AccountsHolder.rateUsHistory.edit {
                            putBoolean("RATE_US_COMPLETED", true)
                            apply()
                        }
                    }
                }
            }), false)
    }

    fun showShopDialog(link: String, vararg options: String) {
        // The message shows only the host of the link. The last option opens the link after
        // String.format with the opportunity's xTpaAid and xTpaUtmSource. A link without format
        // specifiers comes out unchanged, because extra arguments are ignored. Callers here pass
        // No then Yes, so Yes opens the link.
        showDialog(AlertDialogFragment.Factory.newInstance(getString(R.string.menu_shop_text, Uri.parse(link).host), null,
            actions = arrayOf(*options),
            actionClickListener = fun(position) {
                if (position == options.size - 1) {
                    val user = (notificationCenterViewModel.opportunityFlow.value as OpportunitySummary?)
                    LinkOpener.openLink(this, link.format(user?.xTpaAid,
                    user?.xTpaUtmSource))
                }
            }), false)
    }

    fun toggleDrawer() {
        // With no binding the drawer counts as closed, and the open call that follows does
        // nothing.
        val isDrawerOpen = binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) ?: false
        if (isDrawerOpen) {
            binding?.drawerLayout?.closeDrawers()
        } else {
            binding?.drawerLayout?.openDrawer(GravityCompat.START, true)
        }
    }

    fun updateMenuForDestination(dest: NavDestination) {
        // On home only the bottom menu is shown; the header container is hidden at the end of this
        // method.
        if (dest.id == R.id.home_fragment) {
            findViewById<View>(R.id.bottom_menu).visibility = View.VISIBLE
        } else {
            // Every header view starts hidden, and only the case that applies shows its views. The
            // alert icon becomes INVISIBLE in the branches below, so it keeps its space.
            var home = View.GONE
            var menu = View.GONE
            var back = View.GONE
            var header = View.GONE
            var icon = View.GONE
            var bottom = View.GONE
            var logout = View.GONE
            val language = if (languageIconVisible) View.VISIBLE else View.GONE
            // The profile screen locks the drawer and offers only home and logout.
            if (dest.id == R.id.profile2_fragment) {
                setDrawerLocked(true)
                home = View.VISIBLE
                logout = View.VISIBLE
            } else {
                icon = View.INVISIBLE
                // The checks run in order, and the first tryNavigate that returns true decides.
                // The profile2 case shows back and profile; the investment transfer case adds the
                // alert icon and the bottom menu.
                if (tryNavigate(R.id.profile2_fragment)) {
                    setDrawerLocked(true)
                    back = View.VISIBLE
                    header = View.VISIBLE
                } else if (tryNavigate(R.id.transfer_to_investment_fragment)) {
                    setDrawerLocked(true)
                    back = View.VISIBLE
                    header = View.VISIBLE
                    icon = View.VISIBLE
                    bottom = View.VISIBLE
                } else {
                    // The notification center keeps its alert icon INVISIBLE, while every other
                    // plain destination shows it.
                    if (dest.id != R.id.notification_center_fragment) {
                        icon = View.VISIBLE
                    }
                    setDrawerLocked(false)
                    menu = View.VISIBLE
                    header = View.VISIBLE
                    bottom = View.VISIBLE
                }
            }
            findViewById<View>(R.id.header_menu_home).visibility = home
            findViewById<View>(R.id.header_menu).visibility = menu
            findViewById<View>(R.id.header_menu_back).visibility = back
            findViewById<View>(R.id.header_logout).visibility = logout
            findViewById<View>(R.id.header_profile).visibility = header
            findViewById<View>(R.id.header_alert_icon).visibility = icon
            findViewById<View>(R.id.bottom_menu).visibility = bottom
            findViewById<View>(R.id.language_icon).visibility = language
        }
        binding?.includedMenu?.container?.visibility = if (dest.id == R.id.home_fragment) View.GONE else View.VISIBLE
    }

    override fun isInactivityLogoutEnabled(): Boolean {
        val lastOpenedApp = AccountsHolder.preferences.getInt("LAST_APP_OPENED", 0)
        // A stored LAST_APP_OPENED that is nonzero and differs from this application object's
        // hashCode enables the logout straight away. Otherwise the logout applies when more than
        // 60000 ms have passed since a recorded activity, or when there is no user.
        if (lastOpenedApp != 0 && lastOpenedApp != SmartHsaApplication.get().hashCode()) {
            return true
        }
        return  (inactivityTracker.lastActivityTime != 0L && Math.abs(System.currentTimeMillis() - inactivityTracker.lastActivityTime) > 60000L) || sessionManager.userInfo == null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The location tracking state is refreshed before home is shown.
            802 -> {
                updateLocationTracking()
                navigateIfNotCurrent(
                    destinationId = R.id.home_fragment,
                )
            }
            // A cancel is only logged. An error logs the status message, or the status text, or an
            // empty string, and then shows a failure dialog. A success shows a confirmation
            // dialog. Any other result code returns without a dialog.
            600 -> {
                val options: Array<String>
                val message: String
                val title: String
                when (resultCode) {
                    RESULT_OK -> {
                        // Card successfully added to wallet
                        title = getString(R.string.goodbuyrxcard_wallet_dialog_title)
                        message = getString(R.string.goodbuyrxcard_wallet_success_message)
                        options = arrayOf(getString(R.string.ok))
                    }
                    RESULT_CANCELED -> {
                        Logger.logMessage(this, "Cancelled adding card to google api")
                        return
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        Logger.logMessage(this,
                            "Error during adding card to Google Pay: ${status?.statusMessage ?: (status?.toString()
                                ?: "")}")

                        title = getString(R.string.goodbuyrxcard_wallet_dialog_title)
                        message = getString(R.string.goodbuyrxcard_wallet_failure_message)
                        options = arrayOf(getString(R.string.ok))
                    }
                    else -> {
                        return
                    }
                }

                showDialog(AlertDialogFragment.Factory.newInstance(
                    message,
                    title = title,
                    actions = options,
                ), true)
            }
            // 500 is the in-app update request code (UpdateInfoListener).
            500 -> when (resultCode) {
                // A successful update finishes this activity. A cancel or a failure (result code
                // 1) clears the in-progress flag, so onResume no longer resumes the update; a
                // failure also shows a toast. Other result codes are ignored.
                Activity.RESULT_OK -> {
                    ActivityLogin.inAppUpdate.logMessage("AM-Result Ok")
                    finish()
                }
                Activity.RESULT_CANCELED -> {
                    AppUpdateController.isUpdateInProgress = false
                    ActivityLogin.inAppUpdate.logMessage("AM-Result Cancelled")
                }
                1 -> {
                    AppUpdateController.isUpdateInProgress = false
                    ActivityLogin.inAppUpdate.logMessage("AM-Update Failure")
                    showUpdateFailureToast()
                }
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        val currentDestination = navController.currentDestination
        val graph = navController.graph
        // At the root graph's start destination, back asks the user to sign out instead of leaving
        // the screen.
        if (currentDestination != null &&
                currentDestination.parent == graph  &&
                currentDestination.id == graph.startDestination) {
            showSignOutDialog()
        } else {
            super.onBackPressed()
        }
    }

    var validationAttempts = 0

    /**
     * Both getters read only the FSA flag.
     */
    val shopEnabled: Boolean get() = fsaStoreEnabled

    val shopDialogEnabled: Boolean get() = fsaStoreEnabled

    /**
     * Both names open the FSA store flow with the given medium.
     */
    fun openShop(medium: String) = openStore(medium)

    fun openShopDialog(medium: String) = openStore(medium)

    /** Keeps the UTM medium the next store link is tagged with. */
    fun trackUtm(medium: String) {
        utmMediumValues = medium
    }

    /** Opens the accounts screen; medium tags the store links opened from there. */
    fun navigateToAccounts(medium: String) {
        trackUtm(medium)
        navigateIfNotCurrent(R.id.accounts_graph)
    }

    fun showAccounts(medium: String) = navigateToAccounts(medium)

    fun showRateUsDialog(message: String, options: Array<String>) = showOptionsDialog(message, *options)

    fun showLeaveAppDialog(link: String, options: Array<String>) = showShopDialog(link, *options)

    fun showFragment(dialog: BaseDialogFragment, showNow: Boolean) = showDialog(dialog, showNow)

    fun handleHomeAction() = toggleDrawer()

    fun onMenuActionClick() = toggleDrawer()

    fun onToolbarActionClick() = showSignOutDialog()

    /** Shows a screen that is not part of the navigation graph over the current one. */
    fun startHomeAppFragment(fragmentClass: Class<out Fragment>, args: Bundle?, tag: String) {
        // Added on top of the navigation host rather than replacing it. The back stack entry is
        // named by tag, so back removes this screen again.
        supportFragmentManager.beginTransaction()
            .add(R.id.content_container, fragmentClass, args, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** After the location permission answer: tracking follows it, then home is shown. */
    fun navigateTo() {
        updateLocationTracking()
        navigateIfNotCurrent(R.id.home_fragment)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
