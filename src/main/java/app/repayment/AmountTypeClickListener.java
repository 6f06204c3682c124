/*
 * Sets the pay form's payment mode and submits the payment when one of two buttons is tapped. Kind
 * 0 picks PART mode and passes InvalidAmountAction; any other kind picks TRANSACTION and passes
 * InvalidAmountDismissAction, and both actions show the enter-valid-amount error. The mode is
 * written into the view model's payFormState before submitPayment, which then receives that mode
 * read back from the state together with the form's payment amount.
 */
package app.repayment;

import android.view.View;

import app.norvelio.NorveLioViewModel;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AmountTypeClickListener implements View.OnClickListener {

    public final NorveLioPayFragment fragment;

    /**
     * Button choice: 0 for part payment, any other value for transaction payment.
     */
    public final int kind;

    public AmountTypeClickListener(NorveLioPayFragment norveLioPayFragment, int i) {
        this.kind = i;
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        NorveLioPayFragment norveLioPayFragment = fragment;

        switch (i) {
            case 0:
                int initialIndex = NorveLioPayFragment.initialIndex;
                Intrinsics.checkNotNullParameter(norveLioPayFragment, "this$0");
                NorveLioViewModel.PaymentMode paymentMode = NorveLioViewModel.PaymentMode.PART;
                NorveLioViewModel.PayFormState payFormState = norveLioPayFragment.getViewModel().payFormState;
                payFormState.getClass();
                Intrinsics.checkNotNullParameter(paymentMode, "<set-?>");
                // Stored in the shared form state, so the mode stays set after this click and
                // matches what submitPayment receives.
                payFormState.paymentMode = paymentMode;
                norveLioPayFragment.submitPayment(norveLioPayFragment.getViewModel().payFormState.paymentMode, norveLioPayFragment.getViewModel().payFormState.getPaymentAmount(), new InvalidAmountAction(norveLioPayFragment));
                return;
            default:
                initialIndex = NorveLioPayFragment.initialIndex;
                Intrinsics.checkNotNullParameter(norveLioPayFragment, "this$0");
                paymentMode = NorveLioViewModel.PaymentMode.TRANSACTION;
                payFormState = norveLioPayFragment.getViewModel().payFormState;
                payFormState.getClass();
                Intrinsics.checkNotNullParameter(paymentMode, "<set-?>");
                payFormState.paymentMode = paymentMode;
                norveLioPayFragment.submitPayment(norveLioPayFragment.getViewModel().payFormState.paymentMode, norveLioPayFragment.getViewModel().payFormState.getPaymentAmount(), new InvalidAmountDismissAction(norveLioPayFragment));
                return;
        }
    }
}
