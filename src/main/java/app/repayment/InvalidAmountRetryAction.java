package app.repayment;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

import bf.q_2;
import mf.a_2;
import nf.j_2;

/**
 * Shows the same enter valid amount error on the hosting activity; it needs the fragment to still
 * be attached to an activity.
 */
public final class InvalidAmountRetryAction extends j_2 implements a_2 {

    public final NorveLioPayFragment fragment;

    public InvalidAmountRetryAction(NorveLioPayFragment norveLioPayFragment) {
        super(0);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Object o() {
        UiExtensionsKt.requireBaseActivityFromFragment(fragment).showErrorMessageRes(R.string.online_repayment_enter_valid_amount);
        return q_2.a;
    }
}
