/*
 * Serves as the common base for the app's data-binding screens: it inflates the layout passed to
 * the constructor, asks the subclass for a NavController, then wires queued navigation actions,
 * result events and destination changes to it. Session state lives in injected providers: onResume
 * refreshes or restores it, a ten-second timer asks isSessionExpired, and logout clears it and
 * restarts at the login screen, while user interaction, pause and logout stamp or reset the shared
 * last-activity time. It also holds the dialog, loading, keyboard, locale and permission helpers
 * that screens call, many under several alias names, and shows a notice when su or test-keys
 * traces are found.
 */
package app.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.content.getSystemService
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.EventParams
import app.callbacks.ResultCallback
import app.callbacks.ResultDispatcher
import app.dialog.AlertDialogFragment
import app.dialog.BaseDialogFragment
import app.forms.AccountsHolder
import app.forms.AuthenticationProvider
import service.LocationProvider
import app.forms.buildNavOptions
import app.forms.deleteRecursively
import app.forms.mainHandler
import app.forms.makeStatusBarLight
import app.loading.LoadingDialogFragment
import app.startup.Logger
import app.permissions.PermissionUtils
import app.viewmodel.ActionQueue
import app.viewmodel.AppContextHolder
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import com.tds.fismobile.R
import app.databinding.SingleTextViewBinding
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import app.core.UiHelpers.getActivityScope
import service.InactivityTracker
import service.ParametersProvider
import service.SessionStore

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity, AndroidScopeComponent {
    /** The scope of this activity's class, where its scoped definitions live. */
    override val scope: Scope by lazy { getActivityScope() }
    /**
     * Set only in onCreate and cleared in onDestroy, so it is null before setContentView and after
     * destruction.
     */
    var binding : B?
    private var inactivityTimer: Timer? = null
    /**
     * Task and timer are created and dropped together; cancelInactivityTask nulls both so a later
     * start never reuses a cancelled Timer.
     */
    private var inactivityTask: InactivityTask? = null
    override fun onDestroy() {
        // Drops the binding before the framework tears down views, so the activity no longer holds
        // the view tree.
        binding = null
        super.onDestroy()
    }
    lateinit var navController: NavController

    /**
     * These providers are resolved lazily by inject on first use, not at construction.
     */
    protected val inactivityTracker by inject<InactivityTracker>()
    protected val sessionRepository by inject<LocationProvider>()
    val parameterRepository by inject<AuthenticationProvider>()
    protected val sessionManager by inject<ParametersProvider>()
    private val sessionStore by inject<SessionStore>()

    /**
     * Resolved from the container on first access; onCreate is the first user.
     */
    private val mainViewModel by lazy { get<ActionQueue>() }
    private val secondaryViewModel by lazy { get<AppContextHolder>() }
    val navViewModel by lazy { get<AnalyticsTracker>() }

    private var loadingDialog:LoadingDialogFragment? = null

    /**
     * Layout resource handed to DataBindingUtil.setContentView in onCreate.
     */
    private val layoutId: Int
    protected constructor(layout: Int) : super() {
        this.layoutId = layout
        binding = null
    }

    override fun onUserInteraction() {
        // Every touch or key stamps the shared last-activity time that the inactivity check and
        // other screens may read.
        inactivityTracker.lastActivityTime = System.currentTimeMillis()
    }

    open fun isInactivityLogoutEnabled(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()

        // Stamping before cancelling records when the user left, and no check runs while the
        // activity is paused.
        inactivityTracker.lastActivityTime = System.currentTimeMillis()
        cancelInactivityTask()
    }

    override fun onResume() {
        try {
            // If refresh throws IllegalStateException, the user info is reloaded from the stored
            // preference and parameters are restored instead, before super.onResume runs.
            sessionManager.refresh()
        } catch (ise: IllegalStateException) {
            sessionManager.userInfo = AccountsHolder.userInfoPref.get()
            parameterRepository.restoreParameters()
        }
        super.onResume()
        // When a subclass returns true, every resume logs out at once and no timer is started.
        if (isInactivityLogoutEnabled()) logout()
        else startInactivityTask()
    }

    fun startInactivityTask(){
        // Cancelling first keeps at most one timer running, even if this is called twice without a
        // pause in between.
        cancelInactivityTask()
        inactivityTracker.lastActivityTime = System.currentTimeMillis()
        inactivityTask = InactivityTask()
        inactivityTimer = Timer().also {
            val delayTime = 10 * 1_000L // 10 Seconds
            // The first check runs 10 s after start and then every 10 s, e.g. start at t=0 gives
            // checks at 10 s, 20 s, 30 s, on the Timer's own thread.
            it.schedule(inactivityTask, delayTime, delayTime)
        }
    }

    private fun cancelInactivityTask(){
        inactivityTask?.cancel()
        inactivityTask = null
        inactivityTimer?.let{
            // purge drops cancelled tasks and cancel stops the timer thread; a cancelled Timer
            // cannot schedule again.
            it.purge()
            it.cancel()
        }
        inactivityTimer = null
    }

    fun logout() {

        // Session data is cleared before the timer is stopped and the login screen is started, so
        // nothing left behind still sees the old user.
        sessionManager.userInfo = null
        AccountsHolder.userInfoPref.setLoading(false)

        parameterRepository.clear()
        sessionRepository.clear()

        inactivityTracker.lastActivityTime = 0
        cancelInactivityTask()

        // Deletes the cache, resets the locale to English without saving it, and starts login with
        // NEW_TASK and CLEAR_TASK so every existing activity in the task is removed.
        mainHandler.run() {

            try {
                cacheDir.deleteRecursively()
            } catch (e: Exception) {
                e.printStackTrace();
            }
            this@BaseActivity.applyLocale(this@BaseActivity, getString(R.string.language_code_en), false)
            val intent = Intent(this@BaseActivity, ActivityLogin::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        }


    }

    /**
     * With isSaveLanguage true the code is stored and this activity is recreated when needed;
     * otherwise the locale is applied to the given context's resources without storing or
     * recreating.
     */
    fun applyLocale(context: Context?, languageCode: String?, isSaveLanguage: Boolean?) {
        if (isSaveLanguage == true) {
            // A language other than the stored one (none stored: this one) needs the activity
            // rebuilt, even where the default locale already has it: the language list sets that
            // before it asks whether to keep the language.
            val changed = Locale.forLanguageTag(AccountsHolder.preferences.getString("LANGUAGE_CODE", null) ?: languageCode.orEmpty()).language !=
                Locale.forLanguageTag(languageCode.orEmpty()).language
            // Persists the code under LANGUAGE_CODE so later launches can read it back.
            AccountsHolder.preferences.edit {
                putString(
                            "LANGUAGE_CODE", languageCode
                )
                apply()
            }

            // Only the first tag is used; an empty or unparsable list leaves appLocais[0] null and
            // nothing is applied.
            val appLocais = LocaleListCompat.forLanguageTags(languageCode)

            // appcompat 1.3.1 has no per-app locales: the locale is set as the default and on this
            // activity's resources, and the activity is recreated to show it when it changed.
            appLocais[0]?.let { locale ->
                if (!changed && locale.language == Locale.getDefault().language) return@let
                Locale.setDefault(locale)
                resources.configuration.setLocale(locale)
                resources.updateConfiguration(resources.configuration, resources.displayMetrics)
                recreate()
            }

        } else {
            // This branch sets the process default, updates the passed context's configuration and
            // then hands that configuration to this activity's onConfigurationChanged.
            val locale = Locale(languageCode.toString())
            Locale.setDefault(locale)

            val resources = context?.resources
            val configuration = resources?.configuration
            configuration?.setLocale(locale)
            resources?.updateConfiguration(configuration, resources.displayMetrics)

       
            if (configuration != null) {
                onConfigurationChanged(configuration)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The environment is read through the application object; any other Application type gives
        // null and the secure flag is skipped.
        val app = application as? SmartHsaApplication
        val env = app?.repoModule?.apiModule?.currentEnvironment

        // FLAG_SECURE blocks screenshots and screen recording of this window in the production
        // environment only.
        if (env == SmartHSAHostVerifier.Environment.PROD) window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The second check runs only when the first finds nothing; the dialog's OK does nothing
        // else, so the activity keeps working after it is closed.
        if (hasTestKeysOrSuTrace() || canExecuteSu()) {
            AlertDialog.Builder(this).setTitle("This is Rooted Device").
            setMessage("This application cannot use in rooted device due to security concern").
            setPositiveButton(R.string.ok) { _, _ ->

            }.setCancelable(false).show()

        }


        applySecureFlags()
        // The layout must be in place before createNavController, because a subclass may look up a
        // nav host in it.
        binding = DataBindingUtil.setContentView(this, layoutId)
        navController = createNavController()
        // setupViews runs after navController is set, so overrides may use it.
        setupViews()

        // Each emitted list of actions is run in order against this activity's NavController; a
        // null list is ignored.
        mainViewModel.pendingActions.observe(this, Observer { action ->
            action?.forEach { it.invoke(navController) }
        })

        secondaryViewModel.events.observe(this, ResultDispatcher(1, this))

        navController.addOnDestinationChangedListener(DestinationChangeListener(2, navViewModel.history))
        // Tablets follow the sensor; other devices are locked to portrait.
        requestedOrientation =
            if (resources.getBoolean(R.bool.is_tablet)) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    open fun setupViews() {}

    /**
     * Returns true on the first hit among three checks, in order: the build tags, the listed file
     * paths, then whether the which command prints a line for su.
     */
    private fun hasTestKeysOrSuTrace(): Boolean {
        // Check keys
        val m = Build.TAGS
        if (m != null && m.contains("test-keys")) {
            return true
        }
        // Check su in various places
        //noinspection SpellCheckingInspection
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        if (paths.find{File(it).exists()} != null) return true
        // Check via Runtime
        var process: Process? = null
        // Any failure, including a missing which binary, counts as no trace; the process is
        // destroyed in every case.
        return try {
            process = Runtime.getRuntime()
                .exec(arrayOf("/system/xbin/which", "su"))
            val `in` = BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            )
            `in`.readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    /**
     * Returns true as soon as the su command can be started at all, without waiting for or reading
     * its result.
     */
    private fun canExecuteSu(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime()
                .exec("su")
            true
        } catch (e: java.lang.Exception) {
            false
        } finally {
            if (process != null) {
                try {
                    process.destroy()
                } catch (e: Exception) {
                }
            }
        }
    }

    protected abstract fun createNavController(): NavController

    fun navigateIfNotCurrent(
        destinationId: Int,
        args: Bundle? = null,
        animated: Boolean = true,
        launchOptions: ((NavOptions.Builder) -> Unit)? = null
    ) {
        // Skips navigation when the target is already shown; e.g. current id 5 and target 5 does
        // nothing, while a null current destination always navigates.
        if (navController.currentDestination?.id != destinationId) {
            val navOptions = buildNavOptions(launchOptions, animated)
            navController.navigate(destinationId, args, navOptions)
        }
    }

    /**
     * Subclasses override this; the inactivity timer logs out when it returns true.
     */
    protected open fun isSessionExpired(): Boolean {

        return false
    }

    /**
     * Whether the destination is on the back stack; false instead of throwing when it is not.
     */
    fun tryNavigate(destinationId: Int): Boolean {
        // getBackStackEntry is used only as a probe; it does not navigate.
        return try {
            navController.getBackStackEntry(destinationId)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * The base version only makes the status bar light; onCreate calls it before the layout is
     * set.
     */
    open fun applySecureFlags() {
        makeStatusBarLight(window)
    }

    fun showDialog(dialog: BaseDialogFragment, showNow:Boolean = false){
        try {
            val dialogFragmentManager = supportFragmentManager
            // showNow commits the fragment at once, while show schedules it; the tag is the
            // dialog's class simple name.
            val show: (BaseDialogFragment, FragmentManager, String) -> Unit =
                if (showNow) BaseDialogFragment::showNow else BaseDialogFragment::show
            show(
                dialog,
                dialogFragmentManager,
                dialog.javaClass.simpleName
            )
        } catch (ex : Exception) {
            // Failures are only logged, so a dialog that cannot be shown is silently dropped.
            Logger.logMessage(this, "showDialog error: ")
        }
    }

    /**
     * Null buttons are filtered out, so with button1 null the dialog has one button; callback
     * receives the Int the dialog's click listener gets.
     */
    fun showMessage(title: String= getString(R.string.error), message: String= getString(R.string.unknown_error_message), button0: String = getString(
        R.string.ok), button1: String? = null, callback: ((Int)-> Unit)? = null) =
        showDialog(AlertDialogFragment.newInstance(message, title, arrayOf(button0, button1).filterNotNull().toTypedArray(), actionClickListener = { callback?.invoke(it) }))

    protected fun showAttemptsDialog(title: String, description: String, attemptsText: String){
        showDialog(
            AlertDialogFragment().apply {
                actionClickListener = {}
                // The actions array filters out the null entry, leaving one OK button, shown last
                // in bold in a horizontal layout.
                arguments = bundleOf(
                    "title" to title,
                    "ATTEMPTS_TEXT" to attemptsText,
                    "description" to description,
                    "actions" to arrayOf(this@BaseActivity.getString(R.string.ok),
                        null
                    ).filterNotNull().toTypedArray(),
                    "LAST_ACTION_BOLD" to true,
                    "DIALOG_ORIENTATION" to AlertDialogFragment.Orientation.HORIZONTAL
                )
                isCancelable = true
                        }
        )
    }

    fun showErrorMessage(errMessage: String) {
        showMessage(message = errMessage)
    }

    fun showErrorMessageRes(errMessage: Int) {
        showMessage(message = getString(errMessage))
    }

    fun showApiError(e: ApiException?, callback: ((Int) -> Unit)? = null, nonRetryable: (() -> Unit)? = null) {
        // Falls back to the generic unknown-error text when the exception or its response
        // description is null.
        val description = e?.errorResponse?.description ?: getString(R.string.unknown_error_message)
        // On any button click, callback runs first and then nonRetryable.
        showMessage(message = description, callback = { callback?.invoke(it); nonRetryable?.invoke() })
    }


    fun showSoftwareKeyboard(view: View) {

        val inputMethodManager =
            getSystemService<InputMethodManager>()
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

    }

    fun hideKeyboardForFocus() {
        // With no focused view, a fresh unattached View supplies the window token.
        hideSoftwareKeyboard(currentFocus ?: View(this))
    }

    fun hideSoftwareKeyboard(view: View) {
        val inputMethodManager =
            getSystemService<InputMethodManager>()
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

    }

    fun showLoading() {
        // The fragment is reused until hideLoading drops it; showNow makes isAdded true at once,
        // so a second call does not add it again.
        if(loadingDialog == null) loadingDialog = LoadingDialogFragment()
        if(loadingDialog?.isAdded == false){
            showDialog(loadingDialog!!, true)
        }
    }

    fun hideLoading() {
        loadingDialog?.let {
            if (it.isAdded) {
                it.binding?.loadingIndicator?.stopAnimation()
                it.dismiss()
            }
        }
        // Cleared even when the fragment was never added, so the next showLoading builds a fresh
        // one.
        loadingDialog = null
    }

    // The names the screens call this activity's helpers by.
    fun showSpinner() = showLoading()

    fun hideSpinner() = hideLoading()

    fun dismissLoadingDialog() = hideLoading()

    fun hideKeyboard() = hideKeyboardForFocus()

    /**
     * close only hides the keyboard; it does not finish the activity.
     */
    fun close() = hideKeyboardForFocus()

    /**
     * Alias names map to the same helpers, so each pair behaves identically.
     */
    fun logOut() = logout()

    fun updateLocale(context: Context?, languageCode: String?, isSaveLanguage: Boolean?) =
        applyLocale(context, languageCode, isSaveLanguage)

    fun changeLanguage(context: Context?, languageCode: String?, isSaveLanguage: Boolean?) =
        applyLocale(context, languageCode, isSaveLanguage)

    /**
     * All these accessors return the same navViewModel instance.
     */
    val analytics: AnalyticsTracker get() = navViewModel

    val analyticsTracker: AnalyticsTracker get() = navViewModel

    val tracker: AnalyticsTracker get() = navViewModel

    @JvmName("navViewModelOf")
    fun getNavViewModel(): AnalyticsTracker = navViewModel

    @JvmName("analyticsOf")
    fun getAnalytics(): AnalyticsTracker = navViewModel

    @JvmName("navControllerOf")
    fun getNavController(): NavController = navController

    /**
     * Always animated and without extra nav options.
     */
    fun navigateTo(destinationId: Int, arguments: Bundle? = null) = navigateIfNotCurrent(destinationId, arguments)

    /** Every change of screen hides the soft keyboard. */
    fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle? = null) =
        hideKeyboardForFocus()

    fun showErrorDialog(title: String? = null, message: String = getString(R.string.unknown_error_message), positiveFunction: (() -> Unit)? = null) =
        showMessage(title = title ?: getString(R.string.error), message = message, callback = { positiveFunction?.invoke() })

    fun showAlert(title: String?, message: String) = showMessage(title = title ?: getString(R.string.error), message = message)

    fun showMessageDialog(title: String, message: String, positiveButtonCallback: () -> Unit) =
        showMessage(title = title, message = message, callback = { positiveButtonCallback() })

    /** Asks for location, answered in onRequestPermissionsResult under request code 802. */
    fun requestSettingPermissions() = PermissionUtils.requestPermissions(
        this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 802)

    /**
     * Runs on the Timer thread; it does nothing unless isSessionExpired returns true.
     */
    inner class InactivityTask : TimerTask() {
        override fun run() {
            if(isSessionExpired()){
                // Zeroing before logout matches what logout itself writes, so the time stays zero
                // either way.
                inactivityTracker.lastActivityTime = 0
                logout()
            }
        }
    }

    protected fun showUpdateFailureToast() {
        // The toast's view is replaced with an inflated single-text layout shown at the top
        // centre.
        Toast.makeText(this, "Update Failure", Toast.LENGTH_LONG)
            .apply {
                val layoutBinding = SingleTextViewBinding.inflate(LayoutInflater.from(this@BaseActivity), null, false).apply {
                    textView.setText("Update Failure")
                }
                view = layoutBinding.root
                setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            .show()
    }

    companion object {
        const val defaultFlags = 0
        const val DEFAULT_VALUE = 0

        /** Shows the remaining-attempts dialog on the given activity. */
        @JvmStatic
        fun showAttemptsDialog(activity: BaseActivity<*>, title: String, description: String, attemptsText: String) =
            activity.showAttemptsDialog(title, description, attemptsText)
    }

    /**
     * Registered as a field initializer, i.e. during construction, which is before the activity is
     * started as registration requires.
     */
    @JvmField
    val activityResultLauncher =
        registerForActivityResult(SelectIntentContract(2), ResultCallback<Any?>())

    protected fun showPermissionRationale(requestCode: Int) {
        // Maps the request code to its explanation; unknown codes get the maps text.
        val message = when (requestCode) {
            801 -> R.string.biometrics_permission_needed
            802 -> R.string.location_request_rationale_text
            803 -> R.string.camera_permission_text
            804 -> R.string.notification_permission_needed
            else -> R.string.default_maps_permission_needed
        }
        // Deny only closes the dialog; OK opens this app's system details page, where the
        // permission can be granted by hand.
        AlertDialog.Builder(this).setMessage(getString(message)).setTitle(null)
            .setNegativeButton(R.string.permissions_deny
            ) { _, _ -> }.setPositiveButton(R.string.permissions_ok
            ) { _, _ ->
                    val intent: Intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null))
                    startActivity(intent)
                }.setCancelable(false).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The settings dialog shows when any result is denied and PermissionUtils reports no
        // rationale; e.g. code 802 with [GRANTED, DENIED] and no rationale shows the dialog, but
        // with a rationale it logs allowed, because only the first result is read.
        if (grantResults.find{it == PERMISSION_DENIED} != null && !PermissionUtils.shouldShowRationale(
                this,
                permissions.toList()
            )
        ) showPermissionRationale(requestCode)
        else {
            var handled = false
            when (requestCode) {
                802 -> {
                    // Logs allowed or denied from the first result, then continues onboarding or
                    // main navigation whether or not it was granted.
                    navViewModel.logEvent(
                        if (grantResults.getOrNull(0) == PERMISSION_GRANTED) AnalyticsEvents.locationPermissionAllowed else AnalyticsEvents.locationPermissionDenied
                    )
                    handled = true

                    when (this) {
                        is ActivityOnboarding -> this.completeOnboarding()
                        is ActivityMain -> this.navigateTo()
                    }

                }
            803 -> {
                // The camera result is logged with the text allowed or denied from the first grant
                // result.
                navViewModel.logEvent(
                    AnalyticsEvents.cameraPermissionSelected,
                    EventParams(
                        if (grantResults.getOrNull(0) == PERMISSION_GRANTED) "allowed" else "denied"
                    )
                )
                handled = true
            }

            }
            // Only codes other than 802 and 803 reach the superclass.
            if (!handled) super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

}
