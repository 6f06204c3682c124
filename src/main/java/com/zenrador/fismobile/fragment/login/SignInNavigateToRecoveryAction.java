/*
 * Dialog-button callback that, for any button, pops the back stack to the sign-in destination
 * through popBackStackTo, passing false as its final flag.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class SignInNavigateToRecoveryAction extends Lambda implements Function1 {

    public final SignInFragment fragment;

    public SignInNavigateToRecoveryAction(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    /**
     * The argument must be a non-null Number, or the cast throws before the stack is popped.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        UiExtensionsKt.popBackStackTo(com.tds.fismobile.R.id.sign_in_fragment, this.fragment, false);
        return Unit.INSTANCE;
    }
}
