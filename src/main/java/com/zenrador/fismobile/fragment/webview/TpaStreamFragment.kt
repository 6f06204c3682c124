/*
 * Shows the insurer-connect enrollment page in a WebView. Once the activity-scoped profile view
 * model emits a user, a token request goes to the app's Retrofit service. TpaAccessTokenCallback
 * receives the token and calls back into loadEnrollmentHtml. The page is a bundled asset opened
 * with the token and the user's name and email as query parameters. The handler and binding live
 * on the fragment so the callback can reach them.
 */
package com.zenrador.fismobile.fragment.webview

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.config.ConfigProvider
import app.databinding.WebViewBinding
import app.forms.KeyDecoder
import app.forms.requireBaseActivityFromFragment
import app.profile.coroutines.ProfileViewModel
import app.webview.TpaAccessTokenCallback
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.TPAStream
import com.zenrador.fismobile.api.model.TPAStreamRequest
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Health records portal: the TPA Stream enrollment page, where the user connects an insurer.
 * Once the user's profile is known it asks for the connect access token; TpaAccessTokenCallback
 * sets the WebView up and loads the page once the token arrives.
 */
class TpaStreamFragment : Fragment() {

    /**
     * Cleared in onDestroyView; a callback that arrives later must allow for null.
     */
    @JvmField
    var binding: WebViewBinding? = null

    /** Main-looper handler that dismisses the loading dialog after the page has rendered. */
    @JvmField
    var handler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created once per fragment instance and kept when the view is recreated.
        if (handler == null) {
            handler = Handler(requireContext().mainLooper)
        }
        val webViewBinding = WebViewBinding.inflate(inflater)
        binding = webViewBinding
        return webViewBinding.root
    }

    /** The signed-in user, whose name and e-mail the enrollment page is opened with. */
    private val profileViewModel: ProfileViewModel by lazy {
        // Activity-scoped, so the profile already loaded elsewhere is reused.
        getViewModel<ProfileViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each non-null user emission starts a new token request; null emissions are ignored.
        // Errors are shown without a callback.
        profileViewModel.employeeFlow.observe(
            viewLifecycleOwner,
            { user: ProfileUser? -> user?.let { requestAccessToken(it) } },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { it: ApiException -> requireBaseActivityFromFragment().showApiError(it, callback = null) }
        )
    }

    /** Asks the savings backend for the connect access token; TpaAccessTokenCallback loads the page with it. */
    private fun requestAccessToken(user: ProfileUser) {
        // The two request values come from the app configuration through KeyDecoder.
        val request = TPAStreamRequest(
            KeyDecoder.decodeChars(ConfigProvider.connectAccessKeyCodes),
            KeyDecoder.decodeChars(ConfigProvider.connectSecretKeyCodes)
        )
        // enqueue runs the call off the main thread. Retrofit on Android then delivers the
        // callback on the main thread, where it can touch the WebView.
        SmartHsaApplication.instance.repoModule.apiModule.smaRetrofit.create(TpaStreamService::class.java)
            .accessToken(request)
            .enqueue(TpaAccessTokenCallback(this, user))
    }

    /** The connect access token of the TPA Stream SDK (the service is not in the sources; its path is this stand-in's). */
    interface TpaStreamService {
        /**
         * The path is resolved against the base URL of the Retrofit instance that creates this
         * service.
         */
        @POST("mobile/tpastream/accesstoken")
        fun accessToken(@Body request: TPAStreamRequest): Call<TPAStream>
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
        // appendQueryParameter encodes each value. For example, doneDelegation false becomes
        // doneDelegation=false.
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
