package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for PharmacyProvider.searchPharmacies.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.PharmacyProvider", f = "PharmacyProvider.kt", l = {12}, m = "searchPharmacies")
public final class SearchPharmaciesContinuation extends c_2 {
    public Object result;
    public final PharmacyProvider provider;
    public int label;

    public SearchPharmaciesContinuation(PharmacyProvider pharmacyProvider, d_2<? super SearchPharmaciesContinuation> completion) {
        super((d_2) completion);
        this.provider = pharmacyProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The second and fourth parameters are ints, so they get 0 while the others get null.
        return this.provider.searchPharmacies(null, 0, null, 0, this);
    }
}
