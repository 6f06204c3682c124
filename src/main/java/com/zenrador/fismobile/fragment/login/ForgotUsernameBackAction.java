/*
 * Dialog-button callback for the forgot-username screen that, for any button, sends a back press
 * to the fragment's login activity.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class ForgotUsernameBackAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final ForgotUsernameFragment fragment;

    public ForgotUsernameBackAction(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.fragment = forgotUsernameFragment;
    }

    /**
     * The ignored argument must still be a non-null Number, or the cast throws.
     */
    @Override
    public final Unit invoke(Object obj) {
        ((Number) obj).intValue();
        UiExtensionsKt.requireLoginActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
