package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for ConditionsProvider.getVendorConditions, which takes no arguments besides
 * this continuation.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.ConditionsProvider", f = "ConditionsProvider.kt", l = {23}, m = "getVendorConditions")
public final class VendorConditionsContinuation extends c_2 {
    public Object result;
    public final ConditionsProvider provider;
    public int label;

    public VendorConditionsContinuation(ConditionsProvider conditionsProvider, d_2<? super VendorConditionsContinuation> completion) {
        super((d_2) completion);
        this.provider = conditionsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getVendorConditions(this);
    }
}
