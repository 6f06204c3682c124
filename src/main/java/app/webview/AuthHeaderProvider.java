/*
 * Zero-argument function that returns the session view model's current auth header;
 * SessionViewModel wraps it in a lazy, so it runs only once, on first access.
 */
package app.webview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AuthHeaderProvider extends Lambda implements Function0 {
    public final SessionViewModel viewModel;

    public AuthHeaderProvider(SessionViewModel sessionViewModel) {
        super(0);
        this.viewModel = sessionViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return this.viewModel.authenticationProvider.getAuthHeader();
    }
}
