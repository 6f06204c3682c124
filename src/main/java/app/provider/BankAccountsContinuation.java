package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for ParticipantHsaProvider.getBankAccounts; participantId is kept across the
 * call.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = {32}, m = "getBankAccounts")
public final class BankAccountsContinuation extends c_2 {
    public String participantId;
    public Object result;
    public final ParticipantHsaProvider provider;
    public int label;

    public BankAccountsContinuation(ParticipantHsaProvider participantHsaProvider, d_2<? super BankAccountsContinuation> completion) {
        super((d_2) completion);
        this.provider = participantHsaProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Four null arguments are passed before this object.
        return this.provider.getBankAccounts(null, null, null, null, this);
    }
}
