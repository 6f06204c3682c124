/*
 * Resume state for TransactionsProvider.fetchFxClaimLines. A resume enters through invokeSuspend,
 * which saves the value in result, marks label and calls fetchFxClaimLines with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for TransactionsProvider.fetchFxClaimLines.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {33}, m = "fxClaimLines")
public final class FxClaimLinesContinuation extends ContinuationImpl {
    public Object result;
    public final TransactionsProvider provider;
    public int label;

    public FxClaimLinesContinuation(TransactionsProvider transactionsProvider, Continuation<? super FxClaimLinesContinuation> completion) {
        super((Continuation) completion);
        this.provider = transactionsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing Integer.MIN_VALUE flips only the sign bit, so label 1 turns into -2147483647 with
        // its low bits still 1. The four leading arguments stay null.
        this.label |= Integer.MIN_VALUE;
        return this.provider.fetchFxClaimLines(null, null, null, null, this);
    }
}
