package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for QuanoTixProvider.searchProviders.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.QuanoTixProvider", f = "QuanoTixProvider.kt", l = {50}, m = "searchProviders")
public final class SearchProvidersContinuation extends c_2 {
    public Object result;
    public final QuanoTixProvider provider;
    public int label;

    public SearchProvidersContinuation(QuanoTixProvider quanoTixProvider, d_2<? super SearchProvidersContinuation> completion) {
        super((d_2) completion);
        this.provider = quanoTixProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The fourth and sixth parameters are ints, so they get 0 while the others get null.
        return this.provider.searchProviders(null, null, null, 0, null, 0, this);
    }
}
