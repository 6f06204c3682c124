package app.repayment;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

import bf.q_2;
import mf.a_2;
import nf.j_2;

/**
 * Callback used by the transaction payment path when the amount is invalid; it shows the enter
 * valid amount error.
 */
public final class InvalidAmountDismissAction extends j_2 implements a_2 {

    public final NorveLioPayFragment fragment;

    public InvalidAmountDismissAction(NorveLioPayFragment norveLioPayFragment) {
        super(0);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Object o() {
        UiExtensionsKt.requireBaseActivityFromFragment(fragment).showErrorMessageRes(R.string.online_repayment_enter_valid_amount);
        return q_2.a;
    }
}
