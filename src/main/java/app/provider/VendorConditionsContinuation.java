/*
 * Holds resume state for ConditionsProvider.fetchVendorConditions. invokeSuspend is entered when
 * the awaited value arrives; it saves the value in result, sets label's sign bit and calls
 * fetchVendorConditions with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for ConditionsProvider.fetchVendorConditions, which takes no arguments besides
 * this continuation.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ConditionsProvider", f = "ConditionsProvider.kt", l = {23}, m = "getVendorConditions")
public final class VendorConditionsContinuation extends ContinuationImpl {
    public Object result;
    public final ConditionsProvider provider;
    public int label;

    public VendorConditionsContinuation(ConditionsProvider conditionsProvider, Continuation<? super VendorConditionsContinuation> completion) {
        super((Continuation) completion);
        // Final, so every resume of this continuation calls back into the same provider.
        this.provider = conditionsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 0 becomes Integer.MIN_VALUE here, and nonzero labels keep their low bits.
        this.label |= Integer.MIN_VALUE;
        return this.provider.fetchVendorConditions(this);
    }
}
