/*
 * Shows web content from intent extras. A non-empty URL is loaded with WebViewUrlClient. Otherwise
 * the HTML_PAGE name goes to Logger.loadAsset, with a LinkWebViewClient attached. Back steps
 * through the WebView's history before it leaves the activity.
 */
package com.zenrador.fismobile.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import com.tds.fismobile.R
import core.setupNavController
import app.databinding.WebViewBinding3
import androidx.navigation.NavController as NavigationController
import app.startup.Logger
import web.LinkWebViewClient

class ActivityWebView :
    BaseActivity<WebViewBinding3>(R.layout.activity_web_view) {

    /**
     * Both overloads load the requested URL in the same WebView and return true, so links open
     * here rather than in another app.
     */
    class WebViewUrlClient : WebViewClient() {
        @TargetApi(24)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            view.loadUrl(request.url.toString())
            return true
        }

        /**
         * Path for platforms before API 24. A null URL returns false and leaves loading to the
         * WebView.
         */
        @Suppress("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            url?.let {
                view.loadUrl(it)
                return true
            }
            return false
        }
    }

    override fun createNavController(): NavigationController {
        val navController = setupNavController(this, R.id.content_web_container)
        navController.addOnDestinationChangedListener(::onDestinationChanged)
        return navController
    }

    /**
     * Goes back through web history first. Only when the WebView has no history, or is absent,
     * does the activity handle back.
     */
    override fun onBackPressed() {
        val webView = binding?.webView
        if (webView != null && webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

        // Missing extras become empty strings, so an absent URL selects the local-page branch
        // below.
        var url = intent.getStringExtra("URL")
        val htmlPage = intent.getStringExtra("HTML_PAGE") ?: ""
        if(url == null) url = ""

        val webView = binding?.webView
        if (url.isNotEmpty()) {
            webView?.webViewClient = WebViewUrlClient()
            webView?.settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            webView?.loadUrl(url)
        } else {
            webView?.apply {
                webViewClient = LinkWebViewClient(this@ActivityWebView)
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
            }
            // Local pages use a narrow viewport, hidden scroll bars, and zoom without on-screen
            // controls.
            webView?.settings?.apply {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = false
                loadWithOverviewMode = true
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            if (webView != null) {
                Logger.loadAsset(webView, htmlPage)
            }
        }

        // Calls the base back handler directly, so the footer closes the screen without stepping
        // back through web history.
        binding?.footerLayout?.setOnClickListener { super.onBackPressed() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
