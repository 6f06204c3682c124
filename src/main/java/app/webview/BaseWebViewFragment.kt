/*
 * Hosts a web page in a WebView and exposes @JavascriptInterface methods that the page's script
 * calls to go fullscreen, log out, pick files, open links and navigate. The bridge calls these
 * methods off the main thread, so each one that touches views, dialogs or navigation first moves
 * to the main thread through lifecycleScope. JSON payloads are parsed with the Moshi adapter
 * fields. Picker results return through launchers registered at construction. The login order is:
 * initiate shows a loading dialog, the page calls doRequestAuth, and uploadJwtTokenToWebJs sends
 * credentials and dismisses the dialog. Account redirects load through the shared
 * SessionViewModel, and the observer set in onViewCreated acts on the result.
 */
package app.webview

import app.account.AccountBundleBuilder
import app.util2.DialogUtils
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.trackEvent
import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.ChooseFileParams
import app.base.FilePickerContract
import app.base.SelectIntentContract
import base.PickMediaContract as TakePictureContract
import app.webview.PictureResultCallback
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.webview.params.FileChooserPayloadParams
import com.zenrador.fismobile.fragment.webview.params.RedirectParams
import com.zenrador.fismobile.fragment.webview.params.RedirectToBrowserParams
import com.squareup.moshi.JsonAdapter
import com.tds.fismobile.R
import app.dialog.AlertDialogFragment
import app.forms.DialogResultHandler
import app.forms.getBaseActivityOrNull
import app.forms.navigateWithOptions
import app.forms.LoadableRequest
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.createImageUri
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Subclasses supply the WebView, the name of the page function that receives credentials, and the
 * two upload handlers.
 */
abstract class BaseWebViewFragment : Fragment() {

    companion object {
        const val NO_FLAGS = 0
    }
    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and shared with
     * other fragments of that activity.
     */
    val viewModel: SessionViewModel by sharedViewModel()
    /**
     * Nullable, and every use goes through a safe call, so script calls made while no WebView
     * exists do nothing.
     */
    abstract val webView: WebView?

    abstract val iframeName: String


    val allowedImageExtensions = listOf("jpg", "png", "jpeg")

    @JavascriptInterface
    fun doEnterFullscreen() {
        // JavascriptInterface methods run on a WebView background thread, while view measurement
        // and evaluateJavascript need the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val mainActivity : ActivityMain = requireMainActivityFromFragment()
            val navBar = mainActivity.binding?.includedMenu?.container
            // Nav bar height converted from pixels to dp, 0 when the bar is not available
            val navBarHeight = navBar?.let { bar ->
                mainActivity.resources.displayMetrics.densityDpi.toFloat().let { displayDensity ->
                    (displayDensity / DisplayMetrics.DENSITY_DEFAULT)
                }.let { ratio ->
                    bar.measuredHeight / ratio
                }.roundToInt()
            } ?: 0
            // The page receives the bar height in dp. For example, a 168 px bar at 480 dpi gives a
            // ratio of 480 / 160 = 3, so 56 is sent.
            webView?.evaluateJavascript("didEnterFullscreen($navBarHeight);", DisableFeatureCallback(this@BaseWebViewFragment))
        }
    }

    @JavascriptInterface
    fun doExitFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Tells the page that fullscreen has ended. The callback receives the script's result.
            webView?.evaluateJavascript("didExitFullscreen();", EnableFeatureCallback(this@BaseWebViewFragment))
        }
    }

    @JavascriptInterface
    fun doLogout() {
        lifecycleScope.launch(Dispatchers.Main) {
            // When no base activity is found, the call does nothing.
            getBaseActivityOrNull()?.logout()
        }
    }

    @JavascriptInterface
    fun doOpenCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Without the permission, this call only requests it and then ends without opening the
            // camera, so the page has to call again after the user grants it.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 803 is the camera permission request code
                ActivityCompat.requestPermissions(
                    requireMainActivityFromFragment(),
                    arrayOf(Manifest.permission.CAMERA),
                    803
                )
            } else {
                requireBaseActivityFromFragment().navViewModel.trackEvent(AnalyticsEvents.ADD_RECEIPT_CAMERA_IMAGE_SELECTED)
                // Any exception while creating the output URI or launching the camera ends in the
                // generic error message, not a crash.
                try {
                    val application: Application = viewModel.getApplication<Application>()
                    val uri = createImageUri(application)
                    uploadFileLauncher.launch(uri)
                } catch (e: Exception) {
                    requireBaseActivityFromFragment().showErrorMessageRes(R.string.unknown_error_message)
                }
            }
        }
    }

    @JavascriptInterface
    fun doOpenExternalLink(jsonStringData: String?) {
        // A null or blank payload is ignored without any message.
        if (jsonStringData.isNullOrBlank()) {
            return
        }
        // A parse exception, a null parse result and a blank url all reach the catch and show
        // unable_to_open_link. The dialog is posted only for a non-blank url.
        try {
            val redirectToBrowserParams: RedirectToBrowserParams? = redirectToBrowserAdapter.fromJson(jsonStringData)
            val url = redirectToBrowserParams?.url
            if (url == null || url.isBlank()) {
                throw IllegalArgumentException("Url is blank")
            }
            lifecycleScope.launch(Dispatchers.Main) {
                val baseActivity = requireBaseActivityFromFragment()
                // The confirmation dialog lists No first and Yes second. DialogResultHandler
                // receives the url so it can act on the user's choice.
                val dialog = AlertDialogFragment.newInstance(
                    baseActivity.getString(R.string.open_browser_without_link),
                    null,
                    arrayOf(
                        baseActivity.getString(R.string.no),
                        baseActivity.getString(R.string.yes)
                    ),
                    actionClickListener = DialogResultHandler(baseActivity, url)
                )
                baseActivity.showDialog(dialog, true)
            }
        } catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                requireBaseActivityFromFragment().showErrorMessageRes(R.string.unable_to_open_link)
            }
        }
    }

    @JavascriptInterface
    fun doOpenFileDialog(jsonStringData: String?) {
        // Blank or malformed JSON becomes null, which selects the defaults below: single selection
        // and the built-in MIME type list.
        val fileChooserPayloadParams : FileChooserPayloadParams? = try {
            if (jsonStringData.isNullOrBlank()) null else fileChooserAdapter.fromJson(jsonStringData)
        } catch (e: Exception) {
            null
        }
        lifecycleScope.launch(Dispatchers.Main) {
            requireBaseActivityFromFragment().navViewModel.trackEvent(
                AnalyticsEvents.ADD_RECEIPT_FILE_SELECTED
            )
            // Despite its name, this list holds MIME types. A non-empty accept list from the page
            // replaces the defaults entirely.
            val fileExtensions = if (fileChooserPayloadParams?.accept.isNullOrEmpty()) {
                listOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/pdf",
                    "image/tiff",
                    "image/tif",
                    "image/jpeg",
                    "image/png",
                    "image/gif"
                )
            } else {
                // A false result from isNullOrEmpty implies the list is non-null, so this
                // assertion cannot throw here.
                fileChooserPayloadParams?.accept!!
            }
            fileChooserLauncher.launch(
                ChooseFileParams(
                    fileChooserPayloadParams?.multiple ?: false,
                    fileExtensions
                )
            )
        }
    }

    @JavascriptInterface
    fun doOpenGallery(jsonStringData: String?) {
        // Same fallback as doOpenFileDialog, except that the raw payload is also logged.
        val fileChooserPayloadParams : FileChooserPayloadParams? = try {
            if (jsonStringData.isNullOrBlank()) null else fileChooserAdapter.fromJson(jsonStringData)
        } catch (e: Exception) {
            Logger.logMessage(
                this,
                "doOpenGallery: error while parsing json $jsonStringData"
            )
            null
        }
        lifecycleScope.launch(Dispatchers.Main) {
            requireBaseActivityFromFragment().navViewModel.trackEvent(
                AnalyticsEvents.ADD_RECEIPT_GALLERY_IMAGE_SELECTED
            )
            // The launcher's input is only the multiple flag, which defaults to single selection.
            pictureLauncher.launch(fileChooserPayloadParams?.multiple ?: false)
        }
    }

    @JavascriptInterface
    fun doRedirect(jsonStringData: String?) {
        // A null or blank payload returns before any parsing or message.
        if (jsonStringData.isNullOrBlank()) {
            return
        }
        // A parse failure shows the generic error. The null result then skips the routing below.
        val redirectParams : RedirectParams? = try {
            redirectAdapter.fromJson(jsonStringData)
        } catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                requireBaseActivityFromFragment().showErrorMessageRes(R.string.unknown_error_message)
            }
            null
        }
        if (redirectParams != null) {
            Logger.logMessage(
                this,
                "doRedirect: to ${redirectParams.to}"
            )
            lifecycleScope.launch(Dispatchers.Main) {
                // Route names are matched as exact, case-sensitive strings. Unknown names are only
                // logged.
                when (redirectParams.to) {
                    "Logout" -> {
                        // Logout runs in the callback passed to showMessage, so it happens after
                        // the locked-out message has been shown.
                        DialogUtils.showMessage(this@BaseWebViewFragment, getString(R.string.user_account_is_locked_out)) {
                            requireBaseActivityFromFragment().logout()
                        }
                    }
                    "Home" -> popBackStackTo(R.id.home_fragment, this@BaseWebViewFragment, inclusive = false)

                    "ScheduledPayments" -> {
                        // Pops back to home without removing it, so home stays directly beneath
                        // the new destination. The routes below use the same pattern.
                        navigateWithOptions(R.id.bill_pay_list, null) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false)
                        }
                    }

                    "ClaimsList" -> {
                        navigateWithOptions(R.id.account_activity_graph, null) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false)
                        }
                    }
                    "AccountDetails" -> {
                        (redirectParams.accountId)?.let { accountId ->
                            viewModel.account.loadInScopeWithUser(viewModel.viewModelScope) {
                                // With no accountId, nothing is loaded. The result reaches the
                                // account observer from onViewCreated, which navigates to the
                                // account menu or shows an error.
                                FindAccountByFlexKey(viewModel, accountId)(it)
                            }
                        }
                    }
                    "EditDirectDeposit" -> {
                        navigateWithOptions(R.id.edit_profile_reimbursement_graph, null) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false)
                        }
                    }
                    else -> {
                        Logger.logMessage(
                            this,
                            "doRedirect: unknown event ${redirectParams.to}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Property initializers run in declaration order when the fragment is constructed, so these
     * adapters exist before the page can call any bridge method.
     */
    val redirectToBrowserAdapter: JsonAdapter<RedirectToBrowserParams> = MoshiHolder.moshi.adapter(
        RedirectToBrowserParams::class.java
    )

    val redirectAdapter: JsonAdapter<RedirectParams> = MoshiHolder.moshi.adapter(
        RedirectParams::class.java
    )

    val fileChooserAdapter: JsonAdapter<FileChooserPayloadParams> = MoshiHolder.moshi.adapter(
        FileChooserPayloadParams::class.java
    )

    /**
     * registerForActivityResult must be called before the fragment is created, which is why these
     * launchers are property initializers and not set up in a lifecycle method.
     */
    val uploadFileLauncher = registerForActivityResult(TakePictureContract(), WebViewResultCallback(this, 0))
    val pictureLauncher = registerForActivityResult(SelectIntentContract(1), PictureResultCallback(this))
    val fileChooserLauncher = registerForActivityResult(FilePickerContract(1), WebViewResultCallback(this, 1))

    /** Shows the loading dialog while the portal page starts; uploadJwtTokenToWebJs dismisses it. */
    fun initiate() {
        // Call this before the page loads. The dialog stays visible until uploadJwtTokenToWebJs
        // dismisses it.
        requireBaseActivityFromFragment().showLoading()
    }

    /** Passes the session's auth header and username to the page's [iframeName] function. */
    fun uploadJwtTokenToWebJs() {
        // JSONObject.quote wraps each value in double quotes and escapes characters such as quotes
        // and backslashes, so each one forms a JavaScript string literal.
        val authHeader = JSONObject.quote(viewModel.authHeader.value as String?)
        val username = JSONObject.quote(viewModel.username.value as String?)
        // For example, an iframeName of initPortal produces initPortal("Bearer …", "jdoe"). The
        // script result is ignored because the callback is null.
        webView?.evaluateJavascript("$iframeName($authHeader, $username);", null)
        getBaseActivityOrNull()?.dismissLoadingDialog()
    }

    @JavascriptInterface
    fun doRequestAuth() {
        // post runs the upload on the UI thread, which evaluateJavascript requires. If webView is
        // null at that moment, the request is dropped.
        webView?.post { uploadJwtTokenToWebJs() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // onLoading shows the loading dialog, and both success and error dismiss it.
        viewModel.account.observe(
            viewLifecycleOwner,
            onSuccess = { account ->
                requireBaseActivityFromFragment().dismissLoadingDialog()
                if (null != account) {
                    navigateWithOptions(
                        R.id.account_menu_fragment,
                        AccountBundleBuilder(account, AccountAction.DETAILS).toBundle(),
                        AccountMenuNavOptions
                    )
                } else {
                    requireBaseActivityFromFragment().showErrorMessageRes(R.string.unable_to_find_account)
                }
            },
            onLoading = {
                requireBaseActivityFromFragment().showLoading()
            },
            onError = {
                requireBaseActivityFromFragment().dismissLoadingDialog()
                requireBaseActivityFromFragment().showApiError(it, null)
            }
        )
    }

    /**
     * Implemented by subclasses to send picked files or pictures to the page.
     */
    abstract fun uploadFile(intent: Intent?)
    abstract fun uploadPicture(uri: Uri?)

    // Color composited over white, formatted as #RRGGBB
    fun colorResToHex(@ColorRes color: Int): String {
        // The mask drops alpha after the color is blended onto white. For example, 50% red
        // (0x80FF0000) composites to 0xFF7F7F and is formatted as #FF7F7F. %06X zero-pads the
        // value, so pure blue gives #0000FF.
        val rgb = 0x00ffffff and ColorUtils.compositeColors(ContextCompat.getColor(requireContext(), color), Color.WHITE)
        return String.format("#%06X", rgb)
    }
}
