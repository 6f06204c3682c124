/*
 * Sends every URL the page tries to open to LinkOpener with the stored Context.
 */
package web

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * For WebViews showing the app's own HTML: a tapped link is opened by the app that handles it
 * (browser, mail, dialer) instead of inside the WebView.
 */
class LinkWebViewClient(private val context: Context) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        app.forms.LinkOpener.openLink(context, request.url.toString())
        // Returning true cancels the WebView's own loading of the URL.
        return true
    }
}
