/*
 * Dialog-button callback for the home screen: for any button it logs the user out through the
 * fragment's base activity and returns Unit.
 */
package com.zenrador.fismobile.fragment.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class HomeRefreshAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    /**
     * The argument must still be a non-null Number, or the cast throws before the logout.
     */
    @Override
    public final Unit invoke(Object obj) {
        // The pressed button does not matter here
        ((Number) obj).intValue();
        UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).logOut();
        return Unit.INSTANCE;
    }
}
