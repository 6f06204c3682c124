package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for CommunicationsProvider.getCommunications.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.CommunicationsProvider", f = "CommunicationsProvider.kt", l = {17}, m = "getCommunications")
public final class CommunicationsContinuation extends c_2 {
    public Object result;
    public final CommunicationsProvider provider;
    public int label;

    public CommunicationsContinuation(CommunicationsProvider communicationsProvider, d_2<? super CommunicationsContinuation> completion) {
        super((d_2) completion);
        this.provider = communicationsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        // The two boolean parameters cannot be null, so false is passed in their place.
        return this.provider.getCommunications(null, null, null, false, false, this);
    }
}
