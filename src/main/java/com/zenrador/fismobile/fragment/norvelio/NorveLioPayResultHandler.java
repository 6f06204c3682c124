/*
 * Turns a numeric pay-flow result into navigation for the held fragment. A result of 0 goes back
 * one step, 1 opens the profile graph unless it is already showing, and any other number does
 * nothing.
 */
package com.zenrador.fismobile.fragment.norvelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class NorveLioPayResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NorveLioPayFragment fragment;

    public NorveLioPayResultHandler(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a Number. Anything else fails the cast here, before any navigation
        // happens.
        int intValue = ((Number) obj).intValue();
        if (intValue == 0) {
            UiExtensionsKt.navigateUp(this.fragment);
        } else if (intValue == 1) {
            UiExtensionsKt.navigateIfNotCurrent(this.fragment, com.tds.fismobile.R.id.profile_graph);
        }
        return Unit.INSTANCE;
    }
}
