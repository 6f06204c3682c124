/*
 * Keeps a suspended ContributionsProvider.fetchContributions call resumable by binding the
 * provider to the caller's completion. invokeSuspend resumes the call by storing the value and
 * calling fetchContributions with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for ContributionsProvider.fetchContributions.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ContributionsProvider", f = "ContributionsProvider.kt", l = {41}, m = "contributions")
public final class ContributionsContinuation extends ContinuationImpl {
    public Object result;
    public final ContributionsProvider provider;
    public int label;

    public ContributionsContinuation(ContributionsProvider contributionsProvider, Continuation<? super ContributionsContinuation> completion) {
        super((Continuation) completion);
        this.provider = contributionsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The long parameter is primitive, so it gets 0L while the reference arguments get null;
        // only this continuation carries data into the call.
        return this.provider.fetchContributions(null, null, null, 0L, this);
    }
}
