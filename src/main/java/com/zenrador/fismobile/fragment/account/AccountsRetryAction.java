/*
 * Callback for a numbered dialog button on the accounts screen: whichever button is pressed, it
 * logs the user out through the fragment's base activity and returns Unit.
 */
package com.zenrador.fismobile.fragment.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class AccountsRetryAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AccountsFragment fragment;

    public AccountsRetryAction(AccountsFragment accountsFragment) {
        super(1);
        this.fragment = accountsFragment;
    }

    /**
     * The argument must be a non-null Number, or the cast throws before the logout runs.
     */
    @Override
    public final Unit invoke(Object obj) {
        // The pressed button does not matter here
        ((Number) obj).intValue();
        UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).logOut();
        return Unit.INSTANCE;
    }
}
