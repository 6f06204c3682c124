/*
 * Dialog-button callback for the add-beneficiary screen that ignores which button was pressed and
 * navigates one step up from the fragment.
 */
package com.zenrador.fismobile.fragment.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class AddBeneficiaryCompleteAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryCompleteAction(AddBeneficiaryFragment addBeneficiaryFragment) {
        super(1);
        this.fragment = addBeneficiaryFragment;
    }

    /**
     * The argument is cast to Number only to consume it, so a null or non-Number argument throws.
     */
    @Override
    public final Unit invoke(Object obj) {
        ((Number) obj).intValue();
        UiExtensionsKt.navigateUp(this.fragment);
        return Unit.INSTANCE;
    }
}
