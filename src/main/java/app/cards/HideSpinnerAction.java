package app.cards;

import app.base.BaseActivity;

import kotlincore.Unit;

import kotlinfunctions.Function0;

import kotlinjvm.FunctionReference;

/**
 * Function wrapper that hides the activity's spinner when invoked.
 */
public final class HideSpinnerAction extends FunctionReference implements Function0 {
    public HideSpinnerAction(BaseActivity base) {
        super(base, BaseActivity.class, "hideSpinner", "hideSpinner()V");
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).hideSpinner();
        return Unit.INSTANCE;
    }
}
