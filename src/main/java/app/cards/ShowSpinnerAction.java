package app.cards;

import app.base.BaseActivity;

import kotlincore.Unit;

import kotlinfunctions.Function0;

import kotlinjvm.FunctionReference;

/**
 * Function wrapper that shows the activity's spinner when invoked.
 */
public final class ShowSpinnerAction extends FunctionReference implements Function0 {
    public ShowSpinnerAction(BaseActivity baseActivity) {
        super(baseActivity, BaseActivity.class, "showSpinner", "showSpinner()V");
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
