/*
 * Keeps the state of a suspended PharmacyProvider.searchPharmacies call. invokeSuspend saves the
 * resumed value and re-enters searchPharmacies with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.PharmacyProvider", f = "PharmacyProvider.kt", l = {12}, m = "searchPharmacies")
public final class SearchPharmaciesContinuation extends ContinuationImpl {
    public Object result;
    public final PharmacyProvider provider;
    public int label;

    public SearchPharmaciesContinuation(PharmacyProvider pharmacyProvider, Continuation<? super SearchPharmaciesContinuation> completion) {
        super((Continuation) completion);
        this.provider = pharmacyProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The two int parameters are primitives and cannot take null, so 0 is passed for them and
        // null for the two reference parameters.
        return this.provider.searchPharmacies(null, 0, null, 0, this);
    }
}
