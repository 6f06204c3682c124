/*
 * Resume state for ParticipantHsaProvider.getDataPartners. result takes the value a suspension
 * delivers, label is updated, and control returns into getDataPartners with this object as its
 * continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = {21}, m = "getDataPartners")
public final class DataPartnersContinuation extends ContinuationImpl {
    public Object result;
    public final ParticipantHsaProvider provider;
    public int label;

    public DataPartnersContinuation(ParticipantHsaProvider participantHsaProvider, Continuation<? super DataPartnersContinuation> completion) {
        super((Continuation) completion);
        this.provider = participantHsaProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes here, so a label of 1 reads as -2147483647 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getDataPartners(null, null, null, this);
    }
}
