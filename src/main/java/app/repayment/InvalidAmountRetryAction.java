/*
 * Zero-argument action that shows the enter-valid-amount error on the fragment's hosting
 * BaseActivity when invoked, the same message as the other invalid amount actions; the activity is
 * looked up at invoke time.
 */
package app.repayment;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvalidAmountRetryAction extends Lambda implements Function0 {

    public final NorveLioPayFragment fragment;

    public InvalidAmountRetryAction(NorveLioPayFragment norveLioPayFragment) {
        super(0);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Object invoke() {
        UiExtensionsKt.requireBaseActivityFromFragment(fragment).showErrorMessageRes(R.string.online_repayment_enter_valid_amount);
        return Unit.INSTANCE;
    }
}
