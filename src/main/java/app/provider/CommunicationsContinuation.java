/*
 * Holds the resume state of CommunicationsProvider.fetchCommunications. After a suspension ends,
 * invokeSuspend saves the value it was given and re-runs fetchCommunications with this
 * continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for CommunicationsProvider.fetchCommunications.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.CommunicationsProvider", f = "CommunicationsProvider.kt", l = {17}, m = "getCommunications")
public final class CommunicationsContinuation extends ContinuationImpl {
    public Object result;
    public final CommunicationsProvider provider;
    public int label;

    public CommunicationsContinuation(CommunicationsProvider communicationsProvider, Continuation<? super CommunicationsContinuation> completion) {
        super((Continuation) completion);
        this.provider = communicationsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The two boolean parameters are primitives and cannot be null, so false is passed for
        // them. The three reference arguments are null.
        return this.provider.fetchCommunications(null, null, null, false, false, this);
    }
}
