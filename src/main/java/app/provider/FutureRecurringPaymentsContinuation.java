package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for TransactionsProvider.futureRecurringPayments; the annotation records the
 * source method and line it resumes.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {77}, m = "futureRecurringPayments")
public final class FutureRecurringPaymentsContinuation extends c_2 {
    public Object result;
    public final TransactionsProvider provider;
    public int label;

    public FutureRecurringPaymentsContinuation(TransactionsProvider transactionsProvider, d_2<? super FutureRecurringPaymentsContinuation> completion) {
        super((d_2) completion);
        this.provider = transactionsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Setting the sign bit leaves the lower bits of label unchanged; 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // Passes null for every argument except this object, so the provider method must take what
        // it needs from this continuation.
        return this.provider.futureRecurringPayments(null, null, null, this);
    }
}
