/*
 * Dialog-button callback on the sign-in screen: for button 0 it hides the loading indicator, and
 * for button 1 it sends the typed username and password to the sign-up graph with the
 * REDIRECT_COLLECT status.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;

import app.landing.ActionSignInFragmentToSignUpGraph;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class SignInLoginResultAction extends Lambda implements Function1 {

    public final SignInFragment fragment;

    public SignInLoginResultAction(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        SignInFragment signInFragment = this.fragment;
        // Any other button value falls through and only returns Unit.
        if (intValue == 0) {
            UiExtensionsKt.requireBaseActivityFromFragment(signInFragment).hideLoading();
        } else if (intValue == 1) {
            int requestId = SignInFragment.REQUEST_ID;
            // Both fields are read when the button is pressed, so edits made while the dialog was
            // open are included.
            String str = (String) signInFragment.getLoginViewModel().userNameField.get();
            String str2 = (String) signInFragment.getLoginViewModel().passwordField.get();
            AnalyzeRequestStatus analyzeRequestStatus = AnalyzeRequestStatus.REDIRECT_COLLECT;
            Intrinsics.checkNotNullParameter(analyzeRequestStatus, "analyzeStatus");
            UiExtensionsKt.navigateToDirection(signInFragment, new ActionSignInFragmentToSignUpGraph(str, str2, analyzeRequestStatus));
        }
        return Unit.INSTANCE;
    }
}
