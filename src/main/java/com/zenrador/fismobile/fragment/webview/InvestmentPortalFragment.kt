/*
 * Shows the investments portal inside a WebView that loads a bundled HTML template. When a page
 * whose URL lacks "https" finishes loading, the fragment calls the page's
 * initInvestmentsPortalIframe function. That call passes a base URL and an account endpoint built
 * from the AccountViewModel's flexAccountId. The view binding lives from onCreateView until
 * onDestroyView, so webView is null outside that window. The fragment itself is exposed to page
 * scripts, and its file and picture upload callbacks only report that the action is unsupported.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tds.fismobile.R
import app.databinding.WebViewBinding
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import androidx.navigation.NavArgsLazy
import web.assetPage
import app.webview.AccountViewModel
import app.webview.BaseWebViewFragment
import app.webview.InvestmentPortalArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class InvestmentPortalFragment : BaseWebViewFragment() {
    private var binding: WebViewBinding? = null
    override val webView: WebView? get() = binding?.webView
    override val iframeName = "postAuthDataIntoInvestmentsPortalIframe"
    /**
     * Reading args throws IllegalStateException if the fragment was created without an arguments
     * bundle.
     */
    private val args: InvestmentPortalArgs by NavArgsLazy(InvestmentPortalArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val portalModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is created with args.params as its Koin parameter, so args must be
        // readable the first time portalModel is touched.
        getViewModel<AccountViewModel>(parameters = { parametersOf(args.params) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireBaseActivityFromFragment()).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

        binding = WebViewBinding.inflate(inflater)
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            val webSettings = it.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            // Every load goes to the network instead of the HTTP cache.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.allowFileAccessFromFileURLs = false

            // This setting is static and applies to every WebView in the process, not just this
            // one.
            WebView.setWebContentsDebuggingEnabled(false)

            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    var baseUrl: String? = null
                    // The portal iframe is only initialised from a non-https page
                    if (url != null && url.contains("https")) {
                        return
                    }
                    // The URL is rebuilt on each qualifying page finish, from portalModel's
                    // account at that moment.
                    val endpoint = String.format("https://webapp.example/#/account/%s", portalModel.account.flexAccountId)
                    var urlParse = Uri.parse(endpoint)
                    if (urlParse?.host?.contains("http") == true) {
                        baseUrl = Uri.parse(endpoint).host
                    } else {
                        baseUrl = "https://${urlParse?.host}"
                    }

                    // Both values are placed inside double-quoted JavaScript string literals, and
                    // the result callback is null, so nothing is returned to Kotlin.
                    view?.evaluateJavascript("initInvestmentsPortalIframe(\"$baseUrl\", \"${endpoint}\");", null)
                }
            }

            // Here this is the fragment, so its JavaScript-interface methods are reachable from
            // page scripts as AndroidShsa.
            it.webView.addJavascriptInterface(this, "AndroidShsa")
            requireMainActivityFromFragment().updateHeaderVisibility(true, false)
            requireBaseActivityFromFragment().showLoading()
            // Loaded last, after the client and interface are attached, so onPageFinished and the
            // bridge are in place for the template's first load.
            binding?.webView?.assetPage("webTemplates/investments_portal.html")
        }
    }

    override fun uploadFile(intent: Intent?) {
        // File uploads from the page are always refused with an error message.
        requireBaseActivityFromFragment().showErrorMessageRes(R.string.unsupported_action)
    }

    override fun uploadPicture(uri: Uri?) {
        // Picture uploads are likewise always refused with the same error message.
        requireBaseActivityFromFragment().showErrorMessageRes(R.string.unsupported_action)
    }
}
