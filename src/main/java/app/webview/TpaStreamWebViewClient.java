/*
 * WebView client for a TpaStreamFragment that keeps the user and token the page was loaded with.
 * After each page finishes, it schedules the loading dialog to be dismissed five seconds later on
 * the fragment's handler. When navigation reaches the fixed done-delegation URL prefix, it reloads
 * the enrollment HTML with the last flag true instead of following the link.
 */
package app.webview;

import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TpaStreamWebViewClient extends WebViewClient {
    public final TpaStreamFragment fragment;
    public final String token;
    public final ProfileUser user;

    public TpaStreamWebViewClient(TpaStreamFragment tpaStreamFragment, ProfileUser profileUser, String str) {
        this.fragment = tpaStreamFragment;
        this.user = profileUser;
        this.token = str;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        TpaStreamFragment tpaStreamFragment = this.fragment;
        Handler handler = tpaStreamFragment.handler;
        // The fragment's handler must be set; a null handler throws here on every page finish.
        Intrinsics.checkNotNull(handler);
        // A page finishing at t=0 dismisses the dialog at t=5000 ms, and each finished page posts
        // its own runnable.
        handler.postDelayed(new DeferredActionRunnable(0, tpaStreamFragment), 5000L);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request gives the string "null", which never matches the prefix, so the method
        // returns false.
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // The prefix match is case-sensitive because ignoreCase is false.
        if (StringsKt.startsWith(valueOf, "https://app.tpastream.com/patientaccessapi/sdk-interop-done-delegation/", false)) {
            Intrinsics.checkNotNull(webView);
            int defaultIndex = TpaStreamFragment.DEFAULT_INDEX;
            this.fragment.loadEnrollmentHtml(webView, this.user, this.token, true);
            // Returning true cancels the WebView's own load of that URL, because the fragment has
            // already loaded its own content.
            return true;
        }
        // Returns false, so the WebView still loads every other URL itself.
        return false;
    }
}
