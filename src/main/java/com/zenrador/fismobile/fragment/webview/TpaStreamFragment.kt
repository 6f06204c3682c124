package com.zenrador.fismobile.fragment.webview

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.databinding.WebViewBinding
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * Health records portal: the TPA Stream enrollment page, where the user connects an insurer.
 * TpaAccessTokenCallback sets the WebView up and loads the page once the access token arrives.
 */
class TpaStreamFragment : Fragment() {

    @JvmField
    var binding: WebViewBinding? = null

    /** Main-looper handler that dismisses the loading dialog after the page has rendered. */
    @JvmField
    var handler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (handler == null) {
            handler = Handler(requireContext().mainLooper)
        }
        val webViewBinding = WebViewBinding.inflate(inflater)
        binding = webViewBinding
        return webViewBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Loads the enrollment template for [user] with the connect access [token]; [doneDelegation]
     * is true when the page is reloaded after the payer's delegation has finished.
     */
    fun loadEnrollmentHtml(webView: WebView, user: ProfileUser, token: String, doneDelegation: Boolean) {
        val url = Uri.parse("file:///android_asset/webTemplates/tpa_stream.html").buildUpon()
            .appendQueryParameter("token", token)
            .appendQueryParameter("email", user.email)
            .appendQueryParameter("firstName", user.firstName)
            .appendQueryParameter("lastName", user.lastName)
            .appendQueryParameter("doneDelegation", doneDelegation.toString())
            .build()
            .toString()
        webView.loadUrl(url)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
