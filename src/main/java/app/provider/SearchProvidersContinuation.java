/*
 * Resume state for QuanoTixProvider.searchProviders. The provider is bound at construction, and
 * invokeSuspend stores each delivered value in result, marks label and calls searchProviders again
 * with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for QuanoTixProvider.searchProviders.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.QuanoTixProvider", f = "QuanoTixProvider.kt", l = {50}, m = "searchProviders")
public final class SearchProvidersContinuation extends ContinuationImpl {
    public Object result;
    public final QuanoTixProvider provider;
    public int label;

    public SearchProvidersContinuation(QuanoTixProvider quanoTixProvider, Continuation<? super SearchProvidersContinuation> completion) {
        super((Continuation) completion);
        this.provider = quanoTixProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The int parameters get 0 and the reference parameters get null, so this continuation is
        // the only argument carrying state.
        return this.provider.searchProviders(null, null, null, 0, null, 0, this);
    }
}
