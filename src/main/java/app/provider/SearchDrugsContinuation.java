package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for DrugsProvider.searchDrugs.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.DrugsProvider", f = "DrugsProvider.kt", l = {11}, m = "searchDrugs")
public final class SearchDrugsContinuation extends c_2 {
    public Object result;
    public final DrugsProvider provider;
    public int label;

    public SearchDrugsContinuation(DrugsProvider drugsProvider, d_2<? super SearchDrugsContinuation> completion) {
        super((d_2) completion);
        this.provider = drugsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.searchDrugs(null, this);
    }
}
