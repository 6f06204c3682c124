/*
 * Function reference that calls showSpinner() on the BaseActivity bound at construction and
 * returns Unit.
 */
package funding;

import app.base.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowSpinnerFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ShowSpinnerFunction(BaseActivity baseActivity) {
        super(0, baseActivity, BaseActivity.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
