/*
 * Bound function reference to BaseActivity.showSpinner: invoking it calls showSpinner on the
 * activity given at construction and returns Unit.
 */
package app.cards;

import app.base.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

public final class ShowSpinnerAction extends FunctionReference implements Function0 {
    public ShowSpinnerAction(BaseActivity baseActivity) {
        super(0, baseActivity, BaseActivity.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
