/*
 * Keeps a suspended TransactionsProvider.fetchFutureRecurringPayments call resumable. The
 * constructor links the provider with the caller's completion, and invokeSuspend stores the
 * arriving value and re-invokes fetchFutureRecurringPayments with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for TransactionsProvider.fetchFutureRecurringPayments; the annotation records
 * the source method and line it resumes.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {77}, m = "futureRecurringPayments")
public final class FutureRecurringPaymentsContinuation extends ContinuationImpl {
    public Object result;
    public final TransactionsProvider provider;
    public int label;

    public FutureRecurringPaymentsContinuation(TransactionsProvider transactionsProvider, Continuation<? super FutureRecurringPaymentsContinuation> completion) {
        super((Continuation) completion);
        // Final, so one continuation object always resumes against the provider it was built with.
        this.provider = transactionsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Three nulls come before this continuation, which is the only non-null argument.
        return this.provider.fetchFutureRecurringPayments(null, null, null, this);
    }
}
