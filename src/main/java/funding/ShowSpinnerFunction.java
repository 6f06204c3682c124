package funding;

import app.base.BaseActivity;

import bf.q_2;

import nf.h_2;

/**
 * Callable wrapper that invokes showSpinner on the given activity.
 */
public final class ShowSpinnerFunction extends h_2 implements mf.a_2 {
    public ShowSpinnerFunction(BaseActivity baseActivity) {
        super(baseActivity, BaseActivity.class, "showSpinner", "showSpinner()V");
    }

    @Override
    public final Object o() {
        ((BaseActivity) this.k).showSpinner();
        return q_2.a;
    }
}
