/*
 * Lets RepaymentProvider.loadRepaymentHistory resume after suspending. The object binds the
 * provider to the caller's completion, and invokeSuspend stores the resumed value and calls
 * loadRepaymentHistory with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for RepaymentProvider.loadRepaymentHistory.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = {73}, m = "repaymentHistory")
public final class RepaymentHistoryContinuation extends ContinuationImpl {
    public Object result;
    public final RepaymentProvider provider;
    public int label;

    public RepaymentHistoryContinuation(RepaymentProvider repaymentProvider, Continuation<? super RepaymentHistoryContinuation> completion) {
        super((Continuation) completion);
        this.provider = repaymentProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE changes only the sign bit: label 0 becomes -2147483648 and
        // label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadRepaymentHistory(null, null, null, this);
    }
}
