/*
 * Shows the about text as HTML in a WebView. Link taps go through LinkWebViewClient, which is tied
 * to the hosting activity. Logger.loadAssetOrFallback chooses between a string resource and an
 * asset file for the content.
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
import com.tds.fismobile.R
import app.startup.Logger
import app.forms.requireBaseActivityFromFragment
import web.LinkWebViewClient

/**
 * About Us fragment.
 */
class AboutUsFragment : Fragment() {

    /**
     * Needed because the settings block below turns on JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)
        val webView = view.findViewById<WebView>(R.id.about_us_text)
        webView.webViewClient = LinkWebViewClient(requireBaseActivityFromFragment())
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        // Overview mode with no wide viewport and normal layout fits the page to the view width;
        // scrollbars are hidden just above.
        webView.settings.run {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }
        // Passes both the string resource and the asset path; which one ends up shown is decided
        // inside loadAssetOrFallback.
        Logger.loadAssetOrFallback(webView, R.string.about_us_text, "strings/about.html")
        return view
    }
}
