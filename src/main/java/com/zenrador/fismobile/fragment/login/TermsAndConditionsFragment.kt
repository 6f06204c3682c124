/*
 * Shows the terms and conditions as HTML in a WebView. Links are handled by a LinkWebViewClient
 * bound to the hosting base activity. Scrollbars are hidden and JavaScript is enabled before the
 * HTML string resource is loaded.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.forms.requireBaseActivityFromFragment
import app.html.loadHtml
import web.LinkWebViewClient
import com.tds.fismobile.R

class TermsAndConditionsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
        val webView = view.findViewById<WebView>(R.id.terms_conditions_webView)
        with(webView) {
            // requireBaseActivityFromFragment needs the fragment to be attached, which holds while
            // onCreateView runs.
            webViewClient = LinkWebViewClient(requireBaseActivityFromFragment())
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            with(settings) {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                // With the wide viewport off, the page is laid out at the width of the WebView
                // itself and not at a desktop width.
                useWideViewPort = false
                loadWithOverviewMode = true
                javaScriptEnabled = true
            }

            // The HTML comes from a string resource, and "strings/terms.html" is passed along with
            // it to loadHtml.
            loadHtml(R.string.terms_conditions_statement_html, "strings/terms.html")

        }

        return view
    }
}
