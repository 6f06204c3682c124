/*
 * Dialog-button callback for the mark-as-paid screen that, whatever button is pressed, sends a
 * back press to the fragment's base activity.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class MarkAsPaidBackAction extends Lambda implements Function1 {

    public final MarkAsPaidFragment fragment;

    public MarkAsPaidBackAction(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.fragment = markAsPaidFragment;
    }

    /**
     * Returns Unit typed as Object because the class implements the raw Function1.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
