/*
 * Keeps the state of a suspended ParticipantHsaProvider.getBankAccounts call. The constructor
 * binds the provider and the caller's completion. On resume, invokeSuspend stores the value it was
 * given, marks label and re-enters getBankAccounts with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = {32}, m = "getBankAccounts")
public final class BankAccountsContinuation extends ContinuationImpl {
    // Public and mutable, so the string stays with this continuation from suspension through
    // resumption.
    public String participantId;
    public Object result;
    public final ParticipantHsaProvider provider;
    public int label;

    public BankAccountsContinuation(ParticipantHsaProvider participantHsaProvider, Continuation<? super BankAccountsContinuation> completion) {
        super((Continuation) completion);
        this.provider = participantHsaProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getBankAccounts(null, null, null, null, this);
    }
}
