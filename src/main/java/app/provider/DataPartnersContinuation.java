package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for ParticipantHsaProvider.getDataPartners.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = {21}, m = "getDataPartners")
public final class DataPartnersContinuation extends c_2 {
    public Object result;
    public final ParticipantHsaProvider provider;
    public int label;

    public DataPartnersContinuation(ParticipantHsaProvider participantHsaProvider, d_2<? super DataPartnersContinuation> completion) {
        super((d_2) completion);
        this.provider = participantHsaProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getDataPartners(null, null, null, this);
    }
}
