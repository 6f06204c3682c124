/*
 * Callback for a string result that ignores the value it receives and calls
 * updateHeaderVisibility(false, false) on the fragment's main activity. Any exception, from
 * finding the activity or from updating the header, is swallowed.
 */
package app.webview;

import android.webkit.ValueCallback;

import app.forms.UiExtensionsKt;

public final class DisableFeatureCallback implements ValueCallback<String> {
    public final BaseWebViewFragment this$0;

    public DisableFeatureCallback(BaseWebViewFragment baseWebViewFragment) {
        this.this$0 = baseWebViewFragment;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
        try {
            UiExtensionsKt.requireMainActivityFromFragment(this.this$0).updateHeaderVisibility(false, false);
        } catch (Exception ignored) {
        }
    }
}
