/*
 * Retrofit callback for a TPAStream token request made on behalf of a TpaStreamFragment. On a
 * successful response with non-empty data, it configures the fragment's WebView, loads the
 * enrollment HTML with the user and that data string, and installs a TpaStreamWebViewClient
 * carrying the same two values so that later navigation can reload the page. On failure it shows
 * an error dialog only while the fragment is added, and it logs the error in both cases.
 */
package app.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.databinding.WebViewBinding;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.api.model.TPAStream;
import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import kotlin.jvm.internal.Intrinsics;

import app.startup.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TpaAccessTokenCallback implements Callback<TPAStream> {
    public final TpaStreamFragment fragment;
    public final ProfileUser user;

    public TpaAccessTokenCallback(TpaStreamFragment tpaStreamFragment, ProfileUser profileUser) {
        this.fragment = tpaStreamFragment;
        this.user = profileUser;
    }

    @Override // retrofit.Callback
    public final void onFailure(Call<TPAStream> call, Throwable error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        // A fragment that is not added has no activity to host a dialog, so only the log line is
        // written.
        if (!this.fragment.isAdded()) {
            Logger.logMessage(this, "Error while loading connect access token: " + error);
            return;
        }
        BaseActivity baseActivity = UiExtensionsKt.requireBaseActivityFromFragment(this.fragment);
        String localizedMessage = error.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = null;
        }
        baseActivity.showErrorDialog(null, localizedMessage, null);
        Logger.logMessage(this, "Error while loading connect access token: " + error);
    }

    @Override // retrofit.Callback
    public final void onResponse(Call<TPAStream> call, Response<TPAStream> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Unsuccessful statuses, a null body, and null or empty data all end here silently, with
        // no dialog and no log.
        if (response.isSuccessful()) {
            TPAStream tPAStream = response.body();
            if (tPAStream != null) {
                String data = tPAStream.getData();
                if (data == null || data.length() <= 0) {
                    return;
                }
                ProfileUser profileUser = this.user;
                // user must be non-null by now; a null user throws here, after the token has
                // already arrived.
                Intrinsics.checkNotNull(profileUser);
                TpaStreamFragment tpaStreamFragment = this.fragment;
                WebViewBinding binding = tpaStreamFragment.binding;
                // Without a binding the token is dropped, and the WebView is neither configured
                // nor loaded.
                if (binding != null) {
                    WebView webView = binding.webView;
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the
                    // network.
                    settings.setCacheMode(2);
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    settings.setAllowFileAccessFromFileURLs(false);
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false);
                    // This is a static switch, so it applies to every WebView in the process, not
                    // only this one.
                    WebView.setWebContentsDebuggingEnabled(false);
                    tpaStreamFragment.loadEnrollmentHtml(webView, profileUser, data, false);
                    // The client keeps the same user and token so that shouldOverrideUrlLoading
                    // can reload the enrollment HTML with its last flag set to true.
                    webView.setWebViewClient(new TpaStreamWebViewClient(tpaStreamFragment, profileUser, data));
                }
            }
        }
    }
}
