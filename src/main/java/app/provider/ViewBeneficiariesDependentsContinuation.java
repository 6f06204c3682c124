package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for ViewBeneficiariesProvider.dependents, which is distinct from
 * DependentsProvider.dependents.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = {79}, m = "dependents")
public final class ViewBeneficiariesDependentsContinuation extends c_2 {
    public Object result;
    public final ViewBeneficiariesProvider provider;
    public int label;

    public ViewBeneficiariesDependentsContinuation(ViewBeneficiariesProvider viewBeneficiariesProvider, d_2<? super ViewBeneficiariesDependentsContinuation> completion) {
        super((d_2) completion);
        this.provider = viewBeneficiariesProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        // Calls the ViewBeneficiariesProvider method, not DependentsProvider.dependents.
        return this.provider.dependents(null, null, null, this);
    }
}
