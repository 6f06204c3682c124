/*
 * Hosts the sign-in screens and hands off to ActivityMain. After sign-in, callers use
 * rememberUsernameAndProceed or its alias syncUserInfo. It updates the stored usernames, then
 * either shows the confirm dialog or calls launchMain. launchMain updates preference counters,
 * starts ActivityMain and finishes this activity. onCreate resets three shared loading flags,
 * decodes the landing images and creates the AppUpdateController. The companion stores that
 * controller, and InAppUpdateHolder hands it to onResume and onActivityResult.
 */
package com.zenrador.fismobile.activity

import app.base.DestinationChangedListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import app.base.BaseActivity
import app.base.ClickActionListener
import app.base.StringComparator
import com.tds.fismobile.R
import core.setupNavController
import app.databinding.ImageContainerBinding
import signin.SignInConfirmDialog as DialogConfig
import app.forms.AccountsHolder
import app.forms.AppUpdateController
import app.forms.SecureStorage
import app.login.LoginViewModel
import androidx.navigation.NavController as NavigationController
import app.permissions.PermissionUtils
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ActivityLogin : BaseActivity<ImageContainerBinding>(R.layout.activity_login) {

    /**
     * Assigned in each onCreate. onResume and onActivityResult read it through InAppUpdateHolder,
     * so it must be set before either of them runs.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var inAppUpdate : AppUpdateController
    }

    val viewModel by lazy { getViewModel<LoginViewModel>() }

    /**
     * When non-null, onBackPressed runs this instead of the default back behaviour.
     */
    var backPressHandler: (ActivityLogin.() -> Unit)? = null
    lateinit var landingImages: List<Drawable?>

    private val fragmentIds =
        listOf(R.id.landing_fragment, R.id.sign_in_fragment, R.id.unable_to_register_fragment, R.id.two_factor_unable_proceed_fragment)

    /** The screens that show no header. */
    @JvmField
    val destinationsWithoutHeader: List<Int> = fragmentIds

    /**
     * Registers two listeners on the login container's controller, in this order: the inherited
     * onDestinationChanged, with the argument bundle dropped, and a DestinationChangedListener.
     */
    override fun createNavController(): NavigationController {
        val navController = setupNavController(this, R.id.login_content_container)
        navController.addOnDestinationChangedListener { controller, dest, _ -> onDestinationChanged(controller, dest) }
        navController.addOnDestinationChangedListener(DestinationChangedListener(this, 0))
        return navController
    }

    /**
     * Keeps the base window setup, then sets the status bar color to 0, which is fully
     * transparent.
     */
    override fun applySecureFlags() {
        super.applySecureFlags()
        window.statusBarColor = 0
    }

    /**
     * Removing the name and adding it again keeps it unique and puts it last: saved [a, b] with
     * username a becomes [b, a]. When remember is off, a saved name is deleted, and an unknown
     * name is left alone.
     */
    fun rememberUsernameAndProceed(username: String, isRemember: Boolean) {
        if (isRemember) {
            val usernames = AccountsHolder.loadSavedUsernames()
            usernames.mIdList.remove(username)
            usernames.mIdList.add(username)
            AccountsHolder.saveSavedUsernames(usernames)
        } else if (AccountsHolder.getUsernameIds().contains(username)) {
            AccountsHolder.removeUsername(username)
        }

        // Enrollment is offered only when remember is on, the device reports BIOMETRIC_SUCCESS and
        // SecureStorage.ensureAvailable does not throw. Any exception from that call counts as
        // ineligible. Because && short-circuits, ensureAvailable is skipped when biometrics are
        // unavailable.
        val isAuthEnabled = isRemember && BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        val isEligibleUser = isAuthEnabled && try {
            SecureStorage.ensureAvailable()
            true
        } catch (e: Exception) {
            false
        }
        // An eligible user with no entry from findUsername gets the dialog, whose confirm action
        // is launchMain. Everyone else goes straight to launchMain.
        if (isEligibleUser && AccountsHolder.findUsername(username, false) == null) {
            val config = DialogConfig()
            config.onConfirm = ::launchMain
            showDialog(config, true)
        } else {
            launchMain()
        }
    }

    fun launchMain() {
        val preferences = AccountsHolder.getAppPreferences()
        // A stored APP_VERSION below 24045, or a missing one (read as 0), wipes the whole
        // preference file and writes 24050.
        if (preferences.getInt("APP_VERSION", 0) < 24045) {
            preferences.edit {
                clear()
                commit()
                putInt("APP_VERSION", 24050)
            }
        }

        val count = preferences.getInt("LOGIN_COUNT", 0)
        preferences.edit {
            putInt("LOGIN_COUNT", count + 1)
            apply()
        }

        val saveUser = viewModel.usernameInvalid.get()
        AccountsHolder.getLoginPreferences().edit {
            putBoolean("SAVE_USER", saveUser)
            apply()
        }
        // Finishing after the start removes the login screen from the back stack, so back from the
        // main screen does not return here.
        val intent = Intent(this, ActivityMain::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK finishes this activity. Cancel and result code 1 both turn off
        // AppUpdateController.debugEnabled, which stops onResume from calling the controller's
        // onResume. Code 1 also shows the failure toast.
        if (requestCode == 500) /* In-app Update */ {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    InAppUpdateHolder.getInAppUpdate().logMessage("AL-Result Ok")
                    finish()
                }

                Activity.RESULT_CANCELED -> {
                    AppUpdateController.debugEnabled = false
                    InAppUpdateHolder.getInAppUpdate().logMessage("AL-Result Cancelled")
                }

                1 -> {
                    AppUpdateController.debugEnabled = false
                    InAppUpdateHolder.getInAppUpdate().logMessage("AL-Update Failure")
                    showUpdateFailureToast()
                }
            }
        }
    }

    override fun onBackPressed() {
        val handler = backPressHandler
        if (handler != null) {
            handler(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.logoImage?.setOnClickListener(ClickActionListener(0, this))

        AccountsHolder.getLoginLoading().setLoading(false)
        AccountsHolder.getRecoveryLoading().setLoading(false)
        AccountsHolder.getSignUpLoading().setLoading(false)

        // Lists the landing asset folder, sorts the names with StringComparator and decodes the
        // first three, so five files give three drawables. A null listing yields an empty list.
        this.landingImages = assets?.list("landing")?.toMutableList()
            ?.sortedWith(StringComparator<String>())
            ?.take(3)
            ?.map { name -> Drawable.createFromStream(getAssets().open("landing/$name"), null) }
            .orEmpty()

        inAppUpdate = AppUpdateController(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // If any result is denied and no rationale should be shown, showPermissionRationale runs
        // whatever the request code. Otherwise code 801 continues to launchMain.
        val anyDenied = grantResults.any { it == PackageManager.PERMISSION_DENIED }
        if (anyDenied && !PermissionUtils.shouldShowRationale(this, permissions.toList())) {
            showPermissionRationale(requestCode)
        } else if (requestCode == 801) {
            launchMain()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission from API 33 on. The flag limits the
            // request to once per activity instance, even though onResume runs repeatedly.
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !notificationPermissionRequested) {
                PermissionUtils.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 804)
                notificationPermissionRequested = true
            }
        }
        // Version Update
        if (AppUpdateController.debugEnabled) {
            InAppUpdateHolder.getInAppUpdate().onResume()
        }
    }

    fun syncUserInfo(username: String, isRemember: Boolean) = rememberUsernameAndProceed(username, isRemember)

    /** Signs in again with the given credentials, e.g. after a password change. */
    fun submitLogin(username: String, password: String?) {
        viewModel.userNameField.set(username)
        viewModel.passwordField.set(password)
        viewModel.login()
    }

    fun onSignUpCompleted() = navigateIfNotCurrent(R.id.sign_in_fragment)

    object InAppUpdateHolder {
        fun getInAppUpdate() = ActivityLogin.inAppUpdate
    }

    private var notificationPermissionRequested = false
}
