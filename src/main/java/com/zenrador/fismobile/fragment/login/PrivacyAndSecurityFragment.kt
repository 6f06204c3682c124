/*
 * Fills two WebViews from one layout, one with the privacy and security statement and one with the
 * appendix. Each WebView goes through setupWebView, which applies the same client and settings and
 * then hands it a string resource and an asset path to load.
 */
package com.zenrador.fismobile.fragment.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.startup.Logger
import com.tds.fismobile.R
import app.forms.requireBaseActivity
import web.LinkWebViewClient
import app.forms.requireBaseActivityFromFragment

/**
 * Fragment displaying the privacy and security statement
 */
class PrivacyAndSecurityFragment: Fragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_privacy_and_security, container, false)

        val privacyWebView = rootView.findViewById<WebView>(R.id.privacy_security_webView)
        setupWebView(privacyWebView, R.string.privacy_security_statement_html, "strings/privacy.html")
        val sigisWebView = rootView.findViewById<WebView>(R.id.sigis_appendix_webView)
        setupWebView(sigisWebView, R.string.sigis_appendix, "strings/sigis.html")

        return rootView
    }

    /**
     * Links are handled by a LinkWebViewClient built with the base activity. Scrollbars are
     * hidden, and the view and its settings are configured before any content is loaded.
     */
    fun setupWebView(view: WebView, stringRes: Int, assetPath: String) {
        view.webViewClient = LinkWebViewClient(requireBaseActivityFromFragment())
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        view.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // With the wide viewport off, the page is laid out at the WebView's own width, and
            // overview mode shows it zoomed to fit.
            useWideViewPort = false
            loadWithOverviewMode = true
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
        }
        // Each call receives its own pair: privacy.html with privacy_security_statement_html, and
        // sigis.html with sigis_appendix.
        Logger.loadAssetOrFallback(view, stringRes, assetPath)

    }
}
