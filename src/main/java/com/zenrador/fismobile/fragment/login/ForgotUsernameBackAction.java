package com.zenrador.fismobile.fragment.login;

import bf.Unit;

import mf.Function1;

import nf.Lambda;

import app.forms.UiExtensionsKt;

/**
 * Dialog callback that sends a back press to the login activity, whichever button was pressed.
 */
public final class ForgotUsernameBackAction extends Lambda implements Function1 {

    public final ForgotUsernameFragment fragment;

    public ForgotUsernameBackAction(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.fragment = forgotUsernameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        UiExtensionsKt.requireLoginActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
