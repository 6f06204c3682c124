package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for ViewBeneficiariesProvider.viewBeneficiaries.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = {25}, m = "viewBeneficiaries")
public final class ViewBeneficiariesContinuation extends c_2 {
    public Object result;
    public final ViewBeneficiariesProvider provider;
    public int label;

    public ViewBeneficiariesContinuation(ViewBeneficiariesProvider viewBeneficiariesProvider, d_2<? super ViewBeneficiariesContinuation> completion) {
        super((d_2) completion);
        this.provider = viewBeneficiariesProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        // The fourth argument is a primitive, so it gets 0 where the reference arguments get null.
        return this.provider.viewBeneficiaries(null, null, null, 0, null, this);
    }
}
