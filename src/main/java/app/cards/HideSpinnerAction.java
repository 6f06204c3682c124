/*
 * Bound function reference to BaseActivity.hideSpinner: invoking it calls hideSpinner on the
 * activity given at construction and returns Unit.
 */
package app.cards;

import app.base.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

public final class HideSpinnerAction extends FunctionReference implements Function0 {
    public HideSpinnerAction(BaseActivity base) {
        super(0, base, BaseActivity.class, "hideSpinner", "hideSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).hideSpinner();
        return Unit.INSTANCE;
    }
}
