package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for DependentsProvider.dependents.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.DependentsProvider", f = "DependentsProvider.kt", l = {39}, m = "dependents")
public final class DependentsContinuation extends c_2 {
    public Object result;
    public final DependentsProvider provider;
    public int label;

    public DependentsContinuation(DependentsProvider dependentsProvider, d_2<? super DependentsContinuation> completion) {
        super((d_2) completion);
        this.provider = dependentsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.dependents(null, null, null, this);
    }
}
