/*
 * Lets DependentsProvider.getDependents pause and resume. The constructor ties the provider to the
 * caller's completion, and invokeSuspend records the resumed value and re-enters getDependents
 * with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for DependentsProvider.getDependents.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.DependentsProvider", f = "DependentsProvider.kt", l = {39}, m = "dependents")
public final class DependentsContinuation extends ContinuationImpl {
    public Object result;
    public final DependentsProvider provider;
    public int label;

    public DependentsContinuation(DependentsProvider dependentsProvider, Continuation<? super DependentsContinuation> completion) {
        super((Continuation) completion);
        this.provider = dependentsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the three leading arguments, so the call receives state only through
        // this object.
        return this.provider.getDependents(null, null, null, this);
    }
}
